/*
 * Shows help text above an input box and a Send button. Send builds a mailto intent that carries
 * the typed text and the subject, and lets the user pick the mail app.
 */
package feedback;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alinnoe.scner.tiokir.R;

import app.info.ContentActivity;

/**
 * A text box for the user's feedback; Send hands the text to a mail app.
 */
public class FeedbackActivity extends ContentActivity implements View.OnClickListener {

    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.feedback);
        getContentText().setText(R.string.feedback_text);
        input = (EditText) findViewById(R.id.feedback_input);
        input.setVisibility(View.VISIBLE);
        View send = findViewById(R.id.feedback_send);
        send.setVisibility(View.VISIBLE);
        send.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A bare mailto: URI with ACTION_SENDTO limits the choice to mail apps; no recipient is
        // filled in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback));
        // Sent as typed, even when it is empty.
        intent.putExtra(Intent.EXTRA_TEXT, input.getText().toString());
        startActivity(Intent.createChooser(intent, getString(R.string.send)));
    }
}
