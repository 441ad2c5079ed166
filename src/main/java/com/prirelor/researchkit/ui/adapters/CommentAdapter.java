/*
 * A list adapter that shows comments, each with avatar, author name, date and markdown body.
 * submitList sorts the incoming list by creation date before handing it to ListAdapter, which
 * diffs it against the current list on a background thread. CommentDiff matches rows by id and
 * compares their contents with equals. ViewHolder loads the avatar through Glide and renders the
 * body through Utilities.applyMarkdown.
 */
package com.prirelor.researchkit.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prirelor.core.api.model.AnonymousUser;
import com.prirelor.core.api.model.Comment;
import com.prirelor.researchkit.R;
import com.prirelor.researchkit.utils.Utilities;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class CommentAdapter extends ListAdapter<Comment, CommentAdapter.ViewHolder> {

	private final LayoutInflater inflater;

	public CommentAdapter(Context context) {
		super(new CommentDiff());
		inflater = LayoutInflater.from(context);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.summary_comment_list_item, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		holder.bindTo(getItem(position));
	}

	@Override
	public void submitList(List<Comment> list) {
		if (list != null) {
			// The sort is in place, so the caller's own list is reordered too.
			Collections.sort(list, new CommentSort());
		}
		// A null list passes straight through, which clears the adapter.
		super.submitList(list);
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {

		private ImageView imageView;
		private TextView nameView;
		private TextView bodyView;
		private TextView dateView;

		ViewHolder(View v) {
			super(v);
			imageView = v.findViewById(R.id.content_image);
			nameView = v.findViewById(R.id.name);
			dateView = v.findViewById(R.id.date);
			bodyView = v.findViewById(R.id.body);
		}

		void bindTo(Comment comment) {
			AnonymousUser user = comment.getUser();
			Glide.with(imageView.getContext())
					.load(user.getAvatar().getThumbUrl())
					.into(imageView);

			nameView.setText(user.getName());
			dateView.setText(formatDateTime(comment.getCreatedAt()));

			// The body text goes through markdown rendering rather than being set as plain text.
			Utilities.applyMarkdown(bodyView.getContext(), bodyView, comment.getBody());
		}

		private String formatDateTime(Date createdAt) {
			if (createdAt == null) {
				// A missing date shows as empty text instead of failing.
				return "";
			}

			// Uses the default locale and default style and formats the date only, so the time of
			// day is not shown.
			DateFormat format = DateFormat.getDateInstance();
			return format.format(createdAt);
		}
	}

	private static class CommentSort implements Comparator<Comment> {
		@Override
		public int compare(Comment left, Comment right) {
			// Ascending order: a comment created at time 10 sorts before one created at 20, so the
			// oldest comment comes first.
			return left.getCreatedAt().compareTo(right.getCreatedAt());
		}
	}

	private static class CommentDiff extends DiffUtil.ItemCallback<Comment> {

		@Override
		public boolean areItemsTheSame(Comment oldItem, Comment newItem) {
			// Same id means same row, so an edited comment is rebound in place rather than removed
			// and re-inserted.
			return oldItem.getId() == newItem.getId();
		}

		@Override
		public boolean areContentsTheSame(Comment oldItem, Comment newItem) {
			// Objects.equals tolerates nulls and otherwise uses Comment's own equals. A false
			// result makes the row rebind.
			return Objects.equals(oldItem, newItem);
		}
	}
}
