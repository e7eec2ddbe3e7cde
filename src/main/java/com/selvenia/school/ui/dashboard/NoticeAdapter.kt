/*
 * A RecyclerView adapter that shows each Notice as its title and date in an item_notice row. Lists
 * handed to ListAdapter's submitList are compared through NoticeDiffCallback. Rows are matched by
 * noticeId, and a matched row is rebound only when data-class equality finds a changed field.
 */
package com.selvenia.school.ui.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selvenia.school.R
import com.selvenia.school.data.model.Notice

class NoticeAdapter : ListAdapter<Notice, NoticeAdapter.NoticeViewHolder>(NoticeDiffCallback()) {

    class NoticeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvNoticeTitle: TextView = view.findViewById(R.id.tvNoticeTitle)
        val tvNoticeDate: TextView = view.findViewById(R.id.tvNoticeDate)
    }

    class NoticeDiffCallback : DiffUtil.ItemCallback<Notice>() {
        override fun areItemsTheSame(oldItem: Notice, newItem: Notice) = oldItem.noticeId == newItem.noticeId
        override fun areContentsTheSame(oldItem: Notice, newItem: Notice) = oldItem == newItem
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to its parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NoticeViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_notice, parent, false)
    )

    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
        val notice = getItem(position)
        holder.tvNoticeTitle.text = notice.noticeTitle
        holder.tvNoticeDate.text = notice.date
    }
}
