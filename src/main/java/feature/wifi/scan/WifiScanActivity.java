/*
 * Reads the current connection from WifiManager and looks its SSID up in the latest scan results
 * to label it protected, open or unknown. It asks for fine location first, draws at once and draws
 * again when the answer comes back.
 */
package feature.wifi.scan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.app.util.BaseToolbarActivity;

/**
 * Names the connected Wi-Fi network and tells whether it is open or protected.
 */
public class WifiScanActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListScreen(R.string.wifi_title);
        // The system names the network and lists scan results only to apps with location access.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The request code is not checked below; the screen is redrawn whatever the answer.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
        showNetwork();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        showNetwork();
    }

    private void showNetwork() {
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        TextView text = (TextView) findViewById(R.id.screen_text);
        // The system reports "<unknown ssid>" when the name is withheld or there is no connection.
        if (info == null || info.getSSID() == null || info.getSSID().equals("<unknown ssid>")) {
            text.setText(R.string.wifi_none);
            return;
        }
        // getSSID wraps UTF-8 names in quotes, which ScanResult.SSID lacks; stripping them lets
        // the two names match.
        String name = info.getSSID().replace("\"", "");
        int security = R.string.wifi_unknown;
        for (ScanResult result : wifi.getScanResults()) {
            if (name.equals(result.SSID)) {
                // For example, "[WPA2-PSK-CCMP][ESS]" counts as protected and "[ESS]" as open. If
                // several results share the name, the last one decides; with no match the label
                // stays unknown.
                security = result.capabilities.matches(".*(WEP|WPA|PSK|EAP|SAE).*") ? R.string.wifi_protected : R.string.wifi_open;
            }
        }
        text.setText(getString(R.string.wifi_status, name, getString(security)));
    }
}
