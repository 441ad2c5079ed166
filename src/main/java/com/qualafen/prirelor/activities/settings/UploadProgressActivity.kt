/*
 * Shows unfinished media uploads from UploadProgressViewModel in a ListAdapter. Each emitted list
 * decides which of the two containers shows, and UploadDiff diffs it by upload id. A row shows its
 * mission, an optional part, an integer percent and one action. The upload's failed and stopped
 * flags pick that action at bind time, and the action goes to the view model by upload id.
 */
package com.qualafen.prirelor.activities.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.core.db.model.Upload
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.RowUploadBinding
import com.qualafen.prirelor.databinding.UploadProgressActivityBinding
import com.qualafen.prirelor.viewmodel.UploadProgressViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the media uploads that have not finished yet, with their progress; a running upload can be
 * cancelled and a stopped or failed one restarted.
 */
@AndroidEntryPoint
class UploadProgressActivity : Hilt_UploadProgressActivity() {

    private val viewModel: UploadProgressViewModel by viewModels()
    private lateinit var binding: UploadProgressActivityBinding
    /**
     * Created with the activity, before onCreate, so it exists even when the view setup is
     * skipped.
     */
    private val adapter = UploadsAdapter()

    override fun requiresLoggedIn(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before inflating if the activity is already finishing, leaving the lateinit
        // binding unset; any later read of it throws.
        if (isFinishing) return
        binding = UploadProgressActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.upload_progress_title)

        binding.uploadList.layoutManager = LinearLayoutManager(this)
        binding.uploadList.adapter = adapter
        // A null list counts as empty: the active container shows for one or more uploads, and the
        // inactive one only for none.
        viewModel.data.observe(this) { uploads ->
            val list = uploads.orEmpty()
            binding.uploadActiveContainer.isVisible = list.isNotEmpty()
            binding.uploadInactiveContainer.isVisible = list.isEmpty()
            adapter.submitList(list)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        finish()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    /**
     * Inner because it builds the inner UploadViewHolder, which calls the activity's viewModel.
     */
    private inner class UploadsAdapter : ListAdapter<Upload, UploadViewHolder>(UploadDiff()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            UploadViewHolder(RowUploadBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: UploadViewHolder, position: Int) = holder.bindTo(getItem(position))
    }

    private inner class UploadViewHolder(private val row: RowUploadBinding) : RecyclerView.ViewHolder(row.root) {
        fun bindTo(upload: Upload) {
            val context = row.root.context
            row.missionName.text = upload.missionableName
            // A screener's or quick task's upload has no part: its number is -1.
            val partNumber = upload.missionPartNum?.takeIf { it != -1 }
            // Part number 2 shows the part label with 2; -1 or null hides it.
            row.partNumber.isVisible = partNumber != null
            row.partNumber.text = context.getString(R.string.entries_part_title, partNumber ?: 0)
            row.partTitle.text = upload.missionPartName
            // Integer division truncates: 3 of 8 parts gives 300 / 8 = 37, and a zero total gives
            // 0 instead of dividing by zero.
            val percent = if (upload.partsTotal > 0) (upload.partsUploaded * 100 / upload.partsTotal).toInt() else 0
            row.progress.progress = percent
            row.progressLabel.text = context.getString(R.string.upload_progress_percent, percent)
            row.fileSize.isVisible = false
            // A running upload can be cancelled; a failed or stopped one restarted.
            val halted = upload.failed || upload.stopped
            row.cta.setText(if (halted) R.string.upload_progress_retry else R.string.upload_progress_cancel)
            // The listener captures halted and the id from this bind; a new list rebinds the row
            // and replaces the listener.
            row.cta.setOnClickListener {
                if (halted) viewModel.restartUpload(upload.id) else viewModel.cancelUpload(upload.id)
            }
        }
    }

    private class UploadDiff : DiffUtil.ItemCallback<Upload>() {
        /**
         * The same id means the same row; equals then decides whether changed progress or flags
         * rebind it.
         */
        override fun areItemsTheSame(oldItem: Upload, newItem: Upload) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Upload, newItem: Upload) = oldItem == newItem
    }
}
