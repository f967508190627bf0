/*
 * Shows push, SMS and email check boxes in one preference row and keeps them in step with three
 * linked CheckBoxPreference objects. onBindViewHolder stores the holder, wires each box's click to
 * a companion notify function and copies the linked states onto the boxes. A click first passes
 * its event code to onCheckedListener, then overwrites the box with the linked preference's
 * isChecked. The screen therefore shows whatever state the listener leaves in that preference.
 */
package com.ebay.kr.auction.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.ebay.kr.auction.R

class NotificationPreference : Preference {
  companion object {
    /**
     * Event codes handed to onCheckedListener to tell which box was clicked.
     */
    const val PUSH_CHECK_EVENT = 0

    const val SMS_CHECK_EVENT = 1

    const val EMAIL_CHECK_EVENT = 2

    @JvmStatic
    fun notifyPushChecked(preference: NotificationPreference) {
      preference.onCheckedListener(PUSH_CHECK_EVENT)
      preference.updatePushCheckBox()
    }

    @JvmStatic
    fun notifySmsChecked(preference: NotificationPreference) {
      preference.onCheckedListener(SMS_CHECK_EVENT)
      preference.updateSmsCheckBox()
    }

    @JvmStatic
    fun notifyEmailChecked(preference: NotificationPreference) {
      preference.onCheckedListener(EMAIL_CHECK_EVENT)
      preference.updateEmailCheckBox()
    }
  }

  /**
   * Left empty so that tapping the row itself does nothing; only the check boxes react.
   */
  override fun onClick() {
  }

  /**
   * Linked preferences whose isChecked is shown; while one is null, its box is never updated.
   */
  var usePushEvent: CheckBoxPreference? = null

  var useMarketingSms: CheckBoxPreference? = null

  var useMarketingEmail: CheckBoxPreference? = null

  var holder: PreferenceViewHolder? = null
    private set

  var onCheckedListener: (event: Int) -> Unit = {}

  /**
   * Does nothing before the first bind or without a linked preference, and throws if the bound
   * layout lacks the cbEmail view.
   */
  fun updateEmailCheckBox() {
    if (holder?.itemView != null && useMarketingEmail != null) {
      cbEmail!!.isChecked = useMarketingEmail!!.isChecked
    }
  }

  fun updatePushCheckBox() {
    if (holder?.itemView != null && usePushEvent != null) {
      cbPush!!.isChecked = usePushEvent!!.isChecked
    }
  }

  fun updateSmsCheckBox() {
    if (holder?.itemView != null && useMarketingSms != null) {
      cbSms!!.isChecked = useMarketingSms!!.isChecked
    }
  }

  override fun onBindViewHolder(holder: PreferenceViewHolder) {
    super.onBindViewHolder(holder)

    // This must come before the reads of cbPush, cbSms and cbEmail, which look in the current
    // holder.
    this.holder = holder

    cbPush!!.setOnClickListener { notifyPushChecked(this) }
    cbSms!!.setOnClickListener { notifySmsChecked(this) }
    cbEmail!!.setOnClickListener { notifyEmailChecked(this) }

    updatePushCheckBox()
    updateSmsCheckBox()
    updateEmailCheckBox()
  }

  // Looked up in the current holder on every access.
  private val cbPush: CheckBox? get() = holder?.findViewById(R.id.cbPush) as CheckBox?

  private val cbSms: CheckBox? get() = holder?.findViewById(R.id.cbSms) as CheckBox?

  private val cbEmail: CheckBox? get() = holder?.findViewById(R.id.cbEmail) as CheckBox?

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr)
}
