/*
 * Shows a message thread in a RecyclerView. ListAdapter diffs each submitted list of
 * DisplayableMessage by id and by equals. getItemViewType sends own messages to the message_right
 * layout and all others to message_left, and ViewHolder.bindTo styles each bubble from its
 * MessageState. The getNextSame, getPreviousSame, getPreviousSending, getPreviousError and
 * getNextError flags decide whether the avatar, sender, date, state label, error icon and retry
 * button appear, so neighbouring bubbles render as one group. Taps on retry go to the
 * OnRetryClickListener passed to the constructor.
 */
package com.prirelor.ui_components.lists;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prirelor.markup.Markup;
import com.prirelor.ui_components.R;
import com.prirelor.ui_components.models.DisplayableMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MessageAdapter extends ListAdapter<DisplayableMessage, MessageAdapter.ViewHolder> {

  /**
   * Rows are matched by getId() and rebound only when equals() reports a change, so equals must
   * cover every field that bindTo reads, the grouping flags included.
   */
  static class DiffCallback extends DiffUtil.ItemCallback<DisplayableMessage> {

    @Override
    public boolean areItemsTheSame(
        @NonNull DisplayableMessage oldConversation, @NonNull DisplayableMessage newConversation) {
      return oldConversation.getId() == newConversation.getId();
    }

    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(
        @NonNull DisplayableMessage oldConversation,
        @NonNull DisplayableMessage newConversation) {
      return oldConversation.equals(newConversation);
    }
  }

  /**
   * Notified when the user asks to resend a message that failed to send
   */
  public interface OnRetryClickListener {
    void onRetryClick(DisplayableMessage message);
  }

  /**
   * Declared as an inner class so the click handler can call the adapter's getItem and read its
   * listener.
   */
  class ViewHolder extends RecyclerView.ViewHolder {
    private final TextView dateView;
    private final TextView senderView;
    private final TextView bodyView;
    private final ImageView avatarView;
    private final TextView avatarText;
    private final TextView stateView;
    private final ImageView errorIcon;
    private final View bottomSeparator;
    private final Button retryButton;

    /**
     * Each holder keeps its own formatters because SimpleDateFormat is not thread-safe. Locale.US
     * keeps day and month names in English whatever the device locale is.
     */
    private final SimpleDateFormat weekFormat = new SimpleDateFormat("EEEE h:mm a", Locale.US);
    private final SimpleDateFormat yearFormat = new SimpleDateFormat("E, d MMM, h:mm a",
        Locale.US);
    private final SimpleDateFormat pastFormat = new SimpleDateFormat("MMM d, yyyy, h:mm a",
        Locale.US);

    ViewHolder(View itemView) {
      super(itemView);

      dateView = (TextView) itemView.findViewById(R.id.date);
      senderView = (TextView) itemView.findViewById(R.id.sender);
      bodyView = (TextView) itemView.findViewById(R.id.body);
      avatarView = (ImageView) itemView.findViewById(R.id.avatar);
      avatarText = itemView.findViewById(R.id.avatarText);
      stateView = itemView.findViewById(R.id.state_text);
      errorIcon = itemView.findViewById(R.id.state_icon);
      bottomSeparator = itemView.findViewById(R.id.last_item_separator);
      retryButton = itemView.findViewById(R.id.message_retry_button);
      // The listener is set once per holder, and the item is looked up again at click time, so a
      // recycled holder always retries its current message.
      retryButton.setOnClickListener(v -> {
        // NO_POSITION means the row is being removed or not yet laid out, so the tap is dropped.
        if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
          DisplayableMessage message = getItem(getBindingAdapterPosition());
          listener.onRetryClick(message);
        }
      });
    }

    /**
     * Holders are recycled, so each branch must set every view it touches. The sender comes from
     * sanitizeName and the body is rendered through Markup, and both are trimmed first.
     */
    public void bindTo(DisplayableMessage message) {
      Context context = bodyView.getContext();

      senderView.setText(trim(message.sanitizeName()));
      Markup.applyMarkup(bodyView, trim(message.getBody()));

      //Update grey styling around text body
      if (message.getMine()) {
        // While a message is sending, the label shows only when getPreviousSending is false, so a
        // run of sending messages carries one label.
        if (message.getMessageState() == DisplayableMessage.MessageState.Sending) {
          stateView.setVisibility(message.getPreviousSending() ? View.GONE : View.VISIBLE);
          stateView.setText(context.getString(R.string.messages_adapter_sending_text));
          errorIcon.setVisibility(View.GONE);
          bodyView.setBackgroundTintList(
              ColorStateList.valueOf(ContextCompat.getColor(context, R.color.bk_gray_60)));
          bodyView.setTextColor(context.getColor(R.color.white));
          retryButton.setVisibility(View.GONE);
        } else if (message.getMessageState() == DisplayableMessage.MessageState.Error) {
          stateView.setVisibility(View.VISIBLE);
          stateView.setText(context.getString(R.string.messages_adapter_error_text));
          errorIcon.setVisibility(View.VISIBLE);
          bodyView.setBackgroundTintList(
              ColorStateList.valueOf(ContextCompat.getColor(context, R.color.bk_gray_15)));
          bodyView.setTextColor(context.getColor(R.color.bk_gray_30));
          // Must run after the VISIBLE calls above, because it hides the icon and label inside a
          // run of failures.
          groupingErrorStatus(message, context);
        } else {
          bodyView.setBackgroundTintList(
              ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black_13)));
          bodyView.setTextColor(context.getColor(R.color.white));
          stateView.setVisibility(View.GONE);
          errorIcon.setVisibility(View.GONE);
          retryButton.setVisibility(View.GONE);
        }
      }

      // Own messages always load through Glide with the scout placeholder, even when the URL is
      // null or empty. For other senders the image shows only with a non-empty URL; otherwise
      // their initials show and the image is hidden.
      String avatar = message.getAvatarUrl();
      if (message.getMine()) {
        Glide.with(context)
            .load(avatar)
            .placeholder(R.drawable.messaging_default_scout_avatar)
            .fitCenter()
            .into(avatarView);
      } else if (avatar != null && !avatar.equals("")) {
        avatarView.setVisibility(View.VISIBLE);
        Glide.with(context)
            .load(avatar)
            .placeholder(R.drawable.hero_default_small)
            .fitCenter()
            .into(avatarView);
      } else {
        avatarText.setText(message.initials());
        avatarView.setVisibility(View.GONE);
      }

      // Only the last row shows the bottom separator; with 5 items, that is position 4.
      if (getBindingAdapterPosition() == getBindingAdapter().getItemCount() - 1) {
        bottomSeparator.setVisibility(View.VISIBLE);
      } else {
        bottomSeparator.setVisibility(View.GONE);
      }

      // Runs after the avatar block because for own messages nextSame overrides the avatarView
      // visibility set there.
      nextSame(message);
      previousSame(message);
    }

    /**
     * When getNextSame is true, the avatar (own messages) or the initials (others) and the sender
     * name are hidden. They appear only on a bubble whose getNextSame is false.
     */
    public void nextSame(DisplayableMessage message) {
      if (message.getMine()) {
        avatarView.setVisibility(message.getNextSame() ? View.GONE : View.VISIBLE);
      } else {
        avatarText.setVisibility(message.getNextSame() ? View.GONE : View.VISIBLE);
      }
      senderView.setVisibility(message.getNextSame() ? View.GONE : View.VISIBLE);
    }

    /**
     * The date header shows only when getPreviousSame is false. The message's age in whole days
     * picks the format: 3 days uses weekday and time, 40 days uses short weekday, day and month,
     * and 400 days uses month, day and year.
     */
    public void previousSame(DisplayableMessage message) {
      if (!message.getPreviousSame()) {
        // toDays truncates, so 7 days and 23 hours gives 7 and still uses the weekday format. A
        // future timestamp gives a negative value and also lands there.
        long diff = TimeUnit.MILLISECONDS.toDays(new Date().getTime() - message.getCreatedAt().getTime());
        if (diff <= 7) {
          dateView.setText(weekFormat.format(message.getCreatedAt()));
        } else if (diff <= 365) {
          dateView.setText(yearFormat.format(message.getCreatedAt()));
        } else {
          dateView.setText(pastFormat.format(message.getCreatedAt()));
        }
      }
      dateView.setVisibility(message.getPreviousSame() ? View.GONE : View.VISIBLE);
    }

    /**
     * In a run of failed own messages, the icon and label show only where getPreviousError is
     * false, and the retry button only where getNextError is false. With failures A, B and C, A
     * shows the label and C shows the button. The plural text is used whenever either neighbour
     * has failed; a lone failure gets the singular text.
     */
    public void groupingErrorStatus(DisplayableMessage  message, Context context) {
      //Update bubble state
      if (message.getMine()) {
        errorIcon.setVisibility(message.getPreviousError() ? View.GONE : View.VISIBLE);
        stateView.setVisibility(message.getPreviousError() ? View.GONE : View.VISIBLE);
        retryButton.setVisibility(message.getNextError() ? View.GONE : View.VISIBLE);

        if (message.getPreviousError() || message.getNextError()) {
          retryButton.setText(context.getString(R.string.messages_retry_button_text_plural));
        } else if (!message.getPreviousError() && !message.getNextError()) {
          retryButton.setText(context.getString(R.string.messages_retry_button_text));
        }
      }
    }

    /**
     * null passes through unchanged, so a missing name or body reaches setText or applyMarkup as
     * null.
     */
    private String trim(String string) {
      if (string == null) return string;
      return string.trim();
    }
  }

  private final LayoutInflater layoutInflater;

  /**
   * Set once in the constructor and read by every holder's retry click handler.
   */
  OnRetryClickListener listener;

  public MessageAdapter(Context context, OnRetryClickListener listener) {
    super(new DiffCallback());
    // Created once from the given context and reused to inflate every row.
    layoutInflater = LayoutInflater.from(context);
    this.listener = listener;
  }

  /**
   * Returns true if there are no items in the adapter
   */
  public boolean isEmpty() {
    return getItemCount() == 0;
  }

  /**
   * Any two distinct ints work, but onCreateViewHolder must handle every value getItemViewType can
   * return.
   */
  private final int TYPE_MINE = 10;
  private final int TYPE_THEIRS = 20;

  @Override
  public int getItemViewType(int position) {
    if (getItem(position).getMine()) {
      return TYPE_MINE;
    } else {
      return TYPE_THEIRS;
    }
  }

  @Override
  public MessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view;
    switch (viewType) {
      case TYPE_MINE:
        view = layoutInflater.inflate(R.layout.message_right, parent, false);
        break;
      case TYPE_THEIRS:
        view = layoutInflater.inflate(R.layout.message_left, parent, false);
        break;
      default:
        // Reached only if getItemViewType returns a type that has no layout here.
        throw new RuntimeException(String.format("Unknown viewType %s encountered", viewType));
    }
    return new MessageAdapter.ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(MessageAdapter.ViewHolder vh, int position) {
    DisplayableMessage displayableMessage = getItem(position);
    vh.bindTo(displayableMessage);
  }
}
