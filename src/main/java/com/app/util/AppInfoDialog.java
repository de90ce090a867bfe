/*
 * Shows one installed app's details in a dialog: the constructor sizes the window, finds the views
 * and calls bind, which fills icon, label, summary, flags, installer, install date and size from
 * an AppInfo. A size of zero triggers an asynchronous query whose result is stored back on the
 * AppInfo and shown when it arrives. The buttons open the system app-details screen, start
 * uninstalling or simply close, and each of these dismisses the dialog. The static openAppSettings
 * picks the settings intent by platform level and can be used on its own.
 */
package com.app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;

import core.AppEnv;

import java.util.Locale;

public class AppInfoDialog extends Dialog implements View.OnClickListener {

    private final PackageManager packageManager;
    private ImageView iconView;
    private TextView nameView;
    private TextView summaryView;
    private TextView closeButton;
    private TextView dateView;
    private TextView installerView;
    private TextView sizeView;
    private TextView permissionsView;
    private View detailsButton;
    private View uninstallButton;
    private FlagResolver filter;
    private AppInfo appInfo;
    private Context context;

    public AppInfoDialog(Context context, FlagResolver filter, AppInfo info) {
        super(context, R.style.AppInfoDialogTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // The width is the smaller of the screen width minus 16dp and 339dp: on a 720 px screen at
        // density 2, maxWidth is 720 - 32 = 688 and innerSize 678, so 678 is used; at density 3 on
        // a 960 px screen, 912 beats 1017.
        final int maxWidth = (int) (dm.widthPixels - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm));
        final int innerSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 339, dm);

        final int finalWidth;
        if (innerSize > maxWidth) {
            finalWidth = maxWidth;
        } else {
            finalWidth = innerSize;
        }

        // The height matches the parent, so only the width is limited.
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_app_info, null), new ViewGroup.LayoutParams(finalWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        this.context = context;
        appInfo = info;
        this.filter = filter;

        // Taken before bind runs, which needs it to load the icon.
        packageManager = this.context.getPackageManager();

        iconView  = (ImageView) findViewById(R.id.jt);
        nameView  = (TextView)  findViewById(R.id.ju);
        summaryView = (TextView) findViewById(R.id.sg);
        sizeView  = (TextView)  findViewById(R.id.sh);
        dateView  = (TextView)  findViewById(R.id.si);
        detailsButton = findViewById(R.id.sl);
        uninstallButton = findViewById(R.id.sn);
        closeButton = (TextView)  findViewById(R.id.mi);
        permissionsView = (TextView)  findViewById(R.id.sj);
        installerView = (TextView)  findViewById(R.id.sk);
        bind(info);

        detailsButton.setOnClickListener(this); // 查看系统详情
        uninstallButton.setOnClickListener(this); // 卸载
        closeButton.setOnClickListener(this); //取消
    }

    /**
     * Returns true only when startActivity was reached and did not throw; a null or finishing
     * context gives false. A non-null context must be an Activity, since it is cast to check
     * isFinishing.
     */
    public static boolean openAppSettings(Context context, final String packageName, final int mode) {
        boolean started = false;
        final Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        final int sdkInt = Build.VERSION.SDK_INT;
        // From Gingerbread on, the public details action with a package: URI is used; earlier
        // releases target the InstalledAppDetails component, with the extra key depending on
        // whether the release is Froyo.
        if (sdkInt >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", packageName, null));
        }
        else {
            String className;
            if (sdkInt == Build.VERSION_CODES.FROYO) {
                className = "pkg";
            }
            else {
                className = "com.android.settings.ApplicationPkgName";
            }
            intent.setAction("android.intent.action.VIEW");
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra(className, packageName);
        }
        if (context != null && !((Activity)context).isFinishing()) {
            try {
                context.startActivity(intent);
                started = true;
            }
            catch (Exception ex) {
                ex.printStackTrace();
                started = false;
            }
        }
        return started;
    }

    /**
     * info may be null, in which case only the field is cleared and the views keep their old
     * content.
     */
    public final void bind(final AppInfo info) {
        appInfo = info;
        if (info != null) {
            // The summary is recomputed from the flags on each bind and written back onto info
            // before being shown.
            info.setSummary(this.filter.describe(info.getFlags()));
            AppUtils.loadAppIcon(this.getContext(), info.getPackageName(), this.packageManager, this.iconView);
            this.nameView.setText(info.getLabel());
            this.summaryView.setText(info.getSummary());
            final StringBuffer sb = new StringBuffer();
            // Flags are joined with commas and no trailing separator, so flags 3 and 7 show as
            // 3,7.
            for (int flag : info.getFlags()) {
                if (sb.length() != 0) {
                    sb.append(",");
                }
                sb.append(flag);
            }
            this.permissionsView.setText(sb.toString());
            this.installerView.setText(FormatUtils.formatInstaller(context, info.getInstaller()));
            this.dateView.setText(FormatUtils.formatDate(info.getInstallTime(), "yyyy/MM/dd", Locale.ENGLISH));
            // A size of 0 means not yet known; the result is cached in info.size, so a later bind
            // of the same object takes the direct branch.
            if (info.size == 0L) {
                FormatUtils.querySize(info.getPackageName(), info, context.getPackageManager(), new SizeCallback() {
                    @Override
                    public final void onSizeReady(final long size) {
                        if (AppInfoDialog.this.sizeView != null) {
                            info.size = size;
                            // The callback may come from any thread, so the text is set through
                            // post, which runs it on the view's UI thread.
                            AppInfoDialog.this.sizeView.post(new Runnable() {
                                public final void run() {
                                    AppInfoDialog.this.sizeView.setText(FormatUtils.formatSize(AppEnv.getContext(), size));
                                }
                            });
                        }
                    }
                });
            }
            else {
                sizeView.setText(FormatUtils.formatSize(context, info.size));
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Non-zero means the tap was handled and the dialog should close; the settings and
        // uninstall buttons do nothing when no app is bound.
        int close = 0;
        switch (view.getId()) {
            case R.id.mi:
                close = 1;
                break;
            case R.id.sl:
                if (this.appInfo != null) {
                    openAppSettings(this.context, this.appInfo.getPackageName(), 1);
                    close = 1;
                }
                break;
            case R.id.sn:
                if (this.appInfo != null) {
                    this.context.startActivity(new Intent("android.intent.action.DELETE", Uri.parse("package:" + this.appInfo.getPackageName())));
                    close = 1;
                }
                break;
            default:
                close = 0;
                break;
        }
        if (close != 0) {
            this.dismiss();
        }
    }
}
