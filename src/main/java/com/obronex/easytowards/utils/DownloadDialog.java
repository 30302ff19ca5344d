/*
 * A dialog with no title bar that shows a download title, a progress bar, progress text and one
 * button. Tapping the button dismisses the dialog and reports its id to the callback.
 */
package com.obronex.easytowards.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obronex.easytowards.R;

public class DownloadDialog extends Dialog {

	private final ProgressBar progressBar;
	private final TextView progressText;

	DownloadDialog(Context context, int id, String title, String buttonText, DialogCallback callback) {
		super(context);
		// This must come before setContentView, because Android rejects window features requested
		// after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_download);
		((TextView) findViewById(R.id.download_title)).setText(title);
		Button button = (Button) findViewById(R.id.download_button);
		button.setText(buttonText);
		button.setOnClickListener(new DownloadButtonListener(this, id, callback));
		progressBar = (ProgressBar) findViewById(R.id.download_progress);
		progressText = (TextView) findViewById(R.id.download_progress_text);
	}

	public void setProgress(int progress) {
		// The value is applied as given, and its range is set by the progress bar's max.
		progressBar.setProgress(progress);
	}

	public void setProgressText(String text) {
		progressText.setText(text);
	}
}
