/*
 * A comment bar that keeps its send button disabled while the input is blank. On a tap it hands
 * the typed text to the registered Callback and clears the field. The callback comes from
 * setCallback and can be set any time after construction, since the click path reads it only when
 * sending.
 */
package com.prirelor.researchkit.ui.activity.review;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.prirelor.researchkit.R;

public class SummaryDetailStickyView extends FrameLayout {

	private EditText commentView;
	private Callback callback;
	private ImageView sendButton;

	public SummaryDetailStickyView(Context context) {
		this(context, null);
	}

	public SummaryDetailStickyView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SummaryDetailStickyView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		LayoutInflater.from(context).inflate(R.layout.comment_bar_v2, this, true);

		commentView = findViewById(R.id.message_input);

		sendButton = findViewById(R.id.send_message);
		sendButton.setOnClickListener((e) -> sendComment());
		// Starts disabled because the text watcher only runs once the text changes, so an empty
		// field would otherwise allow a send.
		sendButton.setEnabled(false);
		sendButton.setImageTintList(AppCompatResources.getColorStateList(context, R.color.send_button));
		commentView.setHint(R.string.summary_detail_sticky_view_comment);

		commentView.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Trimming means whitespace-only input such as "   " leaves the button disabled.
				sendButton.setEnabled(!s.toString().trim().isEmpty());
			}
		});
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	private void sendComment() {
		String comment = commentView.getText().toString();
		if (!comment.isEmpty()) {
			// With no callback set, the text stays in the field, so nothing typed is lost.
			if (callback != null) {
				callback.onSendComment(comment);
				// The field is cleared only after the callback returns, which also disables the
				// button again through the watcher.
				commentView.setText("");
			}
		}
	}

	public interface Callback {
		void onSendComment(String comment);
	}
}
