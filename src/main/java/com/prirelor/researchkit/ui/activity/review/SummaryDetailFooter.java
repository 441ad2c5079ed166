/*
 * A frame layout that inflates a footer holding a RecyclerView, then shows a list of messages
 * through a MessageAdapter. All constructors chain to the three-argument one, which inflates the
 * layout and keeps the list view. Nothing is shown until setComments attaches an adapter and
 * layout manager and submits the items.
 */
package com.prirelor.researchkit.ui.activity.review;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirelor.researchkit.R;
import com.prirelor.ui_components.lists.MessageAdapter;
import com.prirelor.ui_components.models.DisplayableMessage;

import java.util.List;

public class SummaryDetailFooter extends FrameLayout {

  private RecyclerView commentsView;
  private Context context;
  private MessageAdapter commentsAdapter;

  public SummaryDetailFooter(Context context) {
    this(context, null);
  }

  public SummaryDetailFooter(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SummaryDetailFooter(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.summary_detail_footer, this, true);

    this.context = context;
    commentsView = findViewById(R.id.list);
  }

  public void setComments(List<DisplayableMessage> comments, MessageAdapter.OnRetryClickListener retryClickListener) {
    // Each call builds a new adapter and layout manager, so calling again replaces whatever the
    // list showed before.
    commentsAdapter = new MessageAdapter(context, retryClickListener);
    commentsView.setAdapter(commentsAdapter);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    // Stacking from the end fills the list from the bottom, so a short list sits against the lower
    // edge.
    linearLayoutManager.setStackFromEnd(true);
    commentsView.setItemAnimator(null);
    commentsView.setLayoutManager(linearLayoutManager);

    commentsAdapter.submitList(comments);

  }

}
