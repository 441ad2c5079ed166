/*
 * Base holder for interview cards: setInterview stores the interview and then calls the subclass
 * hook onInterviewSet.
 */
package com.qualafen.prirelor.models.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.core.db.model.Interview
import com.qualafen.prirelor.lists.InterviewAdapter

abstract class InterviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  /**
   * Reading this before the first setInterview throws UninitializedPropertyAccessException.
   */
  lateinit var interview: Interview

    fun setInterview(interview: Interview, platform : InterviewAdapter.Platform , title: String? = null) {
    this.interview = interview
    onInterviewSet(interview, platform, title)
  }

    abstract fun onInterviewSet(interview: Interview, platform : InterviewAdapter.Platform , title: String? = null)
}
