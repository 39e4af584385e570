/*
 * Shows one schedule entry in a RecyclerView row through a data-bound layout. create inflates the
 * row binding without attaching it, and the constructor sets the parent RecyclerView's adapter as
 * the click listener. bind casts the item to ScheduleData and fills in the title, an optional
 * description, the icon color, and the start and end times. Times use a 24-hour or 12-hour pattern
 * chosen from a stored preference. The click handler does nothing and the long-click handler
 * returns false.
 */
package app.schedule.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.databinding.AbstractScheduleBinding
import com.meldatro.apps.circsched.R
import com.meldatro.apps.circsched.data.ScheduleData
import com.meldatro.apps.circsched.ui.main.MainViewModel
import logging.AppLog
import common.utils.AppPrefs
import com.meldatro.apps.circsched.custom.adapter.CustomMultiItemAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import adapters.BindingAdapters
import checks.NullChecks
import java.util.Calendar

class ScheduleViewHolder : BaseViewHolder, View.OnClickListener, View.OnLongClickListener {

    var binding: AbstractScheduleBinding
    var schedule: ScheduleData? = null
    var viewModel: MainViewModel?

    constructor(parent: ViewGroup, itemView: View, binding: ViewDataBinding, viewModel: MainViewModel?) : super(itemView) {
        this.binding = binding as AbstractScheduleBinding
        setParent(parent)
        setContext(parent.context)
        // The parent must be a RecyclerView whose adapter is a CustomMultiItemAdapter; otherwise
        // these casts throw.
        setClickListener((this.parent as RecyclerView).adapter as CustomMultiItemAdapter)
        this.viewModel = viewModel
        initListeners()
        initViews()
    }

    private fun initListeners() {
    }

    private fun initViews() {
    }


    override fun onClick(view: View) {

    }

    override fun onLongClick(view: View?): Boolean {
        return false
    }

    override fun bind(data: Any?) {
        // An item that is not ScheduleData throws ClassCastException, while null passes through.
        val item = data as ScheduleData?
        bindSchedule(item)
    }

    fun bindSchedule(item: ScheduleData?) {
        this.schedule = item
        this.binding.setVariable(2, schedule)
        this.binding.setVariable(4, this)
        // Runs pending bindings now, so the direct view updates that follow are applied after
        // them.
        binding.executePendingBindings()

        val title : String = schedule?.title?: ""
        binding.textTime.text = title

        val description = schedule?.description?: ""
        // An empty or missing description removes the line with GONE instead of leaving blank
        // space.
        if(!NullChecks.isNullOrEmpty(description)){
            binding.textStart.text= description
            binding.textStart.visibility = View.VISIBLE
        }else{
            binding.textStart.visibility = View.GONE
        }

        // image color
        BindingAdapters.setColor(binding.imageIcon, Color.parseColor(item?.color))


        // get time notation
        val currentNotation = AppPrefs.getInt(context, "TIME_NOTATION", 24)
        // Any stored value other than 24 selects the 12-hour pattern with the AM/PM marker first.
        // When nothing is stored, the default of 24 applies.
        var dateFormatString = ""
        if(currentNotation == 24)
            dateFormatString = "HH:mm"
        else
            dateFormatString = "a hh:mm"

        val startTime: Calendar = Calendar.getInstance()
        // A null schedule or a null start time makes Calendar.setTime throw, so each bound entry
        // needs both times.
        startTime.time = schedule?.startTime
        // Start time goes to textName and end time to textEnd, so the view names do not match
        // what they show.
        val startTimeText = AppPrefs.formatTime(startTime.timeInMillis, dateFormatString)!!
        AppLog.log("startTimeText : " + startTimeText)
        binding.textName.text = startTimeText

        val endTime: Calendar = Calendar.getInstance()
        endTime.time = schedule?.endTime
        val endTimeText = AppPrefs.formatTime(endTime.timeInMillis, dateFormatString)!!
        AppLog.log("endTimeText : " + endTimeText)
        binding.textEnd.text = endTimeText
    }

    companion object Factory {

        /**
         * Inflates with attachToRoot false because RecyclerView attaches row views itself, and the
         * binding's root becomes the holder's itemView.
         */
        fun create(parent: ViewGroup, viewModel: MainViewModel?): ScheduleViewHolder {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.abstract_schedule,
                parent,
                false
            )

            val itemView = binding.root

            return ScheduleViewHolder(parent, itemView, binding, viewModel)
        }
    }
}
