/*
 * A RecyclerView row holder for one schedule entry shows its title, optional description, colour
 * swatch and formatted start and end times, and reacts to taps on three views. Taps are routed by
 * view identity: the icon opens a colour chooser, buttonDelete opens an edit dialog, and
 * buttonEdit asks the adapter to rebind this row. The edit dialog and the colour chooser both
 * change the bound ScheduleData object in place and then pass the adapter's whole item list to the
 * view model. Construction needs the parent RecyclerView to already hold a CustomMultiItemAdapter,
 * and the edit, save and colour paths go on to cast that adapter to ScheduleInputRecyclerAdapter.
 */
package app.schedule.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ads.ui.ScheduleItemView
import app.base.BaseViewHolder
import app.databinding.AbstractScheduleItemBinding
import logging.AppLog
import adapters.BindingAdapters
import checks.NullChecks
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.color.colorChooser
import com.afollestad.materialdialogs.customview.customView
import com.meldatro.apps.circsched.R
import com.meldatro.apps.circsched.custom.adapter.CustomMultiItemAdapter
import com.meldatro.apps.circsched.data.ScheduleData
import com.meldatro.apps.circsched.ui.schedule.ScheduleInputRecyclerAdapter
import com.meldatro.apps.circsched.ui.schedule.ScheduleInputViewModel
import common.utils.AppPrefs
import common.utils.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Calendar

/**
 * 스케줄 입력 목록 ViewHolder
 */
class ScheduleInputViewHolder(parent: ViewGroup,
                              itemView: View,
                              binding: ViewDataBinding,
                              viewModel: ScheduleInputViewModel?) : BaseViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {

    /**
     * The constructor takes a generic binding, but every use below needs the fields of this
     * layout, so a binding from any other layout throws ClassCastException when the holder is
     * built.
     */
    private val binding: AbstractScheduleItemBinding = binding as AbstractScheduleItemBinding

    /**
     * Stays null until bindSchedule runs; the edit dialog and onColorPicked write their results
     * straight into this object.
     */
    private var schedule: ScheduleData? = null

    private var viewModel: ScheduleInputViewModel? = null

    /**
     * parent and context are set first because the adapter cast reads this.parent; a null adapter
     * or one of a different type makes construction throw.
     */
    init {
        this.parent = parent
        context = parent.context
        clickListener = (this.parent as RecyclerView).adapter as CustomMultiItemAdapter
        this.viewModel = viewModel
        setupViews()
        bindListeners()
    }

    private fun bindListeners() {
        binding.imageIcon.setOnClickListener(this)
        binding.buttonDelete.setOnClickListener(this)
        binding.buttonEdit.setOnClickListener(this)
    }

    private fun setupViews() {
    }

    /**
     * Views are compared with === rather than by id, so only these exact bound instances match; a
     * tap on any other view is ignored.
     */
    override fun onClick(v: View) {
        if (v === binding.imageIcon) {
            showColorPicker(v)
        } else if (v === binding.buttonDelete) {
            showEditDialog(v)
        } else if (v === binding.buttonEdit) {
            onSaveClick(v)
        }
    }

    override fun onLongClick(v: View?): Boolean {
        return false
    }

    /**
     * An item that is not a ScheduleData fails this cast.
     */
    override fun bind(data: Any?) {
        bindSchedule(data as ScheduleData?)
    }

    fun bindSchedule(data: ScheduleData?) {

        this.schedule = data

        // data-binding variable ids
        binding.setVariable(2, data)
        binding.setVariable(4, this)

        binding.executePendingBindings()

        // A null item shows an empty title, and an empty description hides textTime so that it
        // takes no space.
        val title = data?.title ?: ""

        var description = data?.description ?: ""

        binding.textName.text = title

        if (!NullChecks.isEmpty(description)) {
            binding.textTime.text = description
            binding.textTime.visibility = View.VISIBLE
        } else {
            binding.textTime.visibility = View.GONE
        }

        // The stored colour must be a string that parseColor accepts, such as "#0F2196F3" as
        // written by onColorPicked; here, unlike showColorPicker, a malformed value is not caught.
        BindingAdapters.setColor(binding.imageIcon, Color.parseColor(data?.color))

        // The preference defaults to 24, and any other stored value selects the 12-hour pattern;
        // for example, 13:05 is formatted with "a hh:mm", which puts the AM/PM marker before
        // 01:05.
        val timeNotation = AppPrefs.getInt(context, "TIME_NOTATION", 24)
        var format = "HH:mm"

        if (timeNotation == 24) {
            format = "HH:mm"
        } else {
            format = "a hh:mm"
        }

        val startTime = Calendar.getInstance()
        startTime.time = schedule?.startTime
        // The !! means a null result from formatTime throws here instead of leaving the old text
        // on a recycled row.
        var startTimeText = AppPrefs.formatTime(startTime.timeInMillis, format)!!
        AppLog.log("startTimeText : " + startTimeText)
        binding.textSpace.text = startTimeText

        val endTime = Calendar.getInstance()
        endTime.time = schedule?.endTime
        var endTimeText = AppPrefs.formatTime(endTime.timeInMillis, format)!!
        AppLog.log("endTimeText : " + endTimeText)

        binding.textSpan.text = endTimeText
    }

    /**
     * This method only asks the adapter to rebind the row; it does not store or change any data
     * itself.
     */
    fun scheduleSave() {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            withContext(Dispatchers.Main) {
                // The holder is rebound at its own position on the main thread. The IO scope only hops
                // straight back to Main.
                clickListener?.bindItem(this@ScheduleInputViewHolder, bindingAdapterPosition)
            }
        }
    }

    /**
     * An empty item list returns without a rebind, while a null list still goes on to
     * scheduleSave.
     */
    fun onSaveClick(view: View) {
        val adapter = clickListener as ScheduleInputRecyclerAdapter

        val list: List<ScheduleData>? = adapter.items
        list?.let {
            if (it.size == 0) {
                return
            }
        }

        scheduleSave()
    }

    fun showEditDialog(v: View) {
        val adapter = clickListener as ScheduleInputRecyclerAdapter

        // When the adapter has no list, the overlap check below runs against an empty list and so
        // never finds a conflict.
        val scheduleList = adapter.items ?: ArrayList<ScheduleData>()

        AppLog.log("## scheduleList : " + scheduleList)

        context?.let { ctx ->
            val view = ScheduleItemView(ctx, schedule!!, null, 0)

            val dialog = MaterialDialog(ctx).title(R.string.add_schedule_hint).customView(view = view, scrollable = true,
                horizontalPadding = true, noVerticalPadding = false)
            // the buttons close the dialog themselves
            dialog.noAutoDismiss()

            // With noAutoDismiss set, pressing OK leaves the dialog open until this block calls
            // dismiss, so a rejected edit keeps the user's input in place.
            dialog.positiveButton(android.R.string.ok) { _ ->

                // The dialog's views are read and the shared schedule changed on the main thread
                val scope = CoroutineScope(Dispatchers.Main)

                scope.launch {

                    val title = view.getTitle()
                    val desc = view.getDescription()
                    val color = view.getColor()
                    val startTime = view.getStartTime()
                    val endTime = view.getEndTime()

                    AppLog.log("title : $title, description : $desc, color : $color, startTime : $startTime, endTime : $endTime")

                    // 스케줄과 체크 (중복 체크)
                    if ( AppPrefs.hasTimeOverlap(startTime!!, endTime!!, scheduleList.filter{ it !== schedule})) {

                        withContext(Dispatchers.Main) {
                            AppPrefs.showToast(context, context?.getString(R.string.schedule_timecheck))
                        }
                        // Returning here skips both the changes and the dismiss, so after the
                        // toast the dialog stays open for correction.
                        return@launch
                    }

                    // The fields are written into the bound object itself, not into a copy, so the
                    // change is made before the adapter or the view model is told about it.
                    schedule?.let { data ->
                        data.title = title
                        data.description = desc
                        data.color = color
                        data.startTime = startTime
                        data.endTime = endTime
                    }

                    withContext(Dispatchers.Main) {
                        // 어뎁터 변경
                        clickListener?.notifyItemChanged(adapterPosition)
                    }

                    // The list is read again from the adapter after the change; the JSON built
                    // from it is only written to the log.
                    val list = (clickListener as ScheduleInputRecyclerAdapter).items ?: mutableListOf()

                    val gson = JsonUtils.instance
                    val jsonString = gson?.toJson(list)
                    AppLog.log("jsonString : $jsonString")
                    AppLog.log("# scheduleList : $list")

                    // The dialog is dismissed before the list goes to the view model, so anything
                    // the view model triggers runs after the dialog is closed.
                    withContext(Dispatchers.Main) {
                        dialog.dismiss()

                        viewModel?.setItems(list)
                    }

                }
            }
            // Cancel has to dismiss explicitly because noAutoDismiss turned off automatic closing
            // for every button.
            dialog.negativeButton(android.R.string.cancel) {
                dialog.dismiss()
            }
            dialog.onDismiss {
            }

            dialog.show()
        }
    }

    fun showColorPicker(view: View) {
        context?.let {

            // The default colour stays selected when there is no schedule, when it has no colour,
            // or when parseColor rejects the stored string.
            var selectedColor = AppPrefs.defaultColor()

            try {
                selectedColor = schedule?.color?.let {
                    Color.parseColor(it)
                } ?: selectedColor
            } catch (e: IllegalArgumentException) {
                AppLog.error("onClickScheduleColor: 잘못된 색상 코드 - ${schedule?.color}")
            }

            // The chooser offers these 26 fixed swatches, and allowCustomArgb together with
            // showAlphaSelector also lets the user enter any ARGB value, including its alpha.
            val items = intArrayOf(
                Color.BLACK,
                Color.WHITE,
                Color.DKGRAY,
                Color.GRAY,
                ContextCompat.getColor(it, R.color.colorLightBlue),
                ContextCompat.getColor(it, R.color.colorDeepSkyBlue),
                ContextCompat.getColor(it, R.color.colorSkyBlue),

                Color.BLUE,
                Color.CYAN,
                Color.GREEN,
                Color.LTGRAY,
                Color.MAGENTA,
                Color.RED,
                Color.YELLOW,

                ContextCompat.getColor(it, R.color.palette_01),
                ContextCompat.getColor(it, R.color.palette_02),
                ContextCompat.getColor(it, R.color.palette_03),
                ContextCompat.getColor(it, R.color.palette_04),
                ContextCompat.getColor(it, R.color.palette_05),
                ContextCompat.getColor(it, R.color.palette_06),
                ContextCompat.getColor(it, R.color.palette_07),
                ContextCompat.getColor(it, R.color.palette_08),
                ContextCompat.getColor(it, R.color.palette_09),
                ContextCompat.getColor(it, R.color.palette_10),
                ContextCompat.getColor(it, R.color.palette_11),
                ContextCompat.getColor(it, R.color.palette_12))

            MaterialDialog(it).title(R.string.add_schedule_color_picker_hint).colorChooser(colors = items,
                subColors = null, initialSelection = selectedColor,
                allowCustomArgb = true, showAlphaSelector = true) { _, intColor ->
                onColorPicked(view, intColor)
            }.positiveButton(android.R.string.ok).negativeButton(android.R.string.cancel).show()
        }
    }

    /**
     * The swatch is repainted at once and the hex string is stored on the schedule; no
     * notifyItemChanged is sent here, so any other refresh depends on what the view model does
     * with the list.
     */
    private fun onColorPicked(v: View, intColor: Int) {
        BindingAdapters.setColor(binding.imageIcon, intColor)

        // %08X prints the ARGB int in uppercase hex, zero-padded to eight digits. For example,
        // 0x0F2196F3 becomes "#0F2196F3", which parseColor reads back as #AARRGGBB.
        val hexColor = String.format("#%08X", intColor)
        AppLog.log("===> $hexColor")

        // This is the same "#AARRGGBB" string as hexColor, so bindSchedule can read it back with
        // parseColor.
        schedule?.let { it.color = String.format("#%08X", intColor) }

        val adapter = clickListener as ScheduleInputRecyclerAdapter

        val list: List<ScheduleData> = adapter.items ?: mutableListOf()

        viewModel?.setItems(list)
    }

    companion object {
        /**
         * The row is inflated with attachToRoot set to false because RecyclerView attaches each
         * row's root view itself.
         */
        fun create(
            parent: ViewGroup,
            viewModel: ScheduleInputViewModel?
        ): ScheduleInputViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding: ViewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.abstract_schedule_item, parent, false)
            return ScheduleInputViewHolder(parent, binding.root, binding, viewModel)
        }
    }
}
