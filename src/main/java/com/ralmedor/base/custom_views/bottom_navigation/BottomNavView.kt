/*
 * A four-tab bottom bar that inflates its own layout and tracks which tab is selected. It also
 * shows a chat badge with a count. Every constructor runs setup, which inflates the layout and
 * wires each tab's click handler. Each handler notifies the listener, then calls selectTab.
 * selectedTabId links selectTab and setNotificationCount, so the badge stays hidden while chat is
 * selected.
 */
package com.ralmedor.base.custom_views.bottom_navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralmedor.base.R
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show

class BottomNavView : LinearLayout{

    /**
     * Reads and writes the telecom icon's visibility directly; false uses GONE, so the icon takes
     * no space.
     */
    var isTelecomVisible: Boolean
        get() = findViewById<ImageView>(R.id.ivTelecom).visibility == View.VISIBLE
        set(value) {
            findViewById<ImageView>(R.id.ivTelecom).visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Must be set through setBottomNavClickListener before any tab is tapped, since each click
     * handler reads it.
     */
    private lateinit var listener: BottomNavClickListener

    /**
     * Stays NO_ID until the first selectTab call, so until then setNotificationCount treats chat
     * as not selected.
     */
    private var selectedTabId: Int = View.NO_ID

    constructor(context: Context): super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs){
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?,  defStyle: Int): super(context, attrs, defStyle){
        setup()
    }

    fun setBottomNavClickListener(listener: BottomNavClickListener) {
        this.listener = listener
    }

    /**
     * Dims all four icons to 0.3 alpha, then restores the given one to full opacity. Choosing chat
     * hides the badge; any other tab shows or hides it from the current count.
     */
    fun selectTab(id: Int) {
        deactivateAllButtons()
        findViewById<ImageView>(id).alpha = 1f
        selectedTabId = id
        if (id == R.id.ivChat) hideNotificationsChat() else showNotificationsChat()
    }

    fun setNotificationCount(notificationsCount: Int){
        // Counts above 99 are capped, so 150 shows "99".
        if (notificationsCount <= 99){
            findViewById<TextView>(R.id.tvNotifications).text = notificationsCount.toString()
        } else {
            findViewById<TextView>(R.id.tvNotifications).text = "99"
        }
        // While chat is selected the text still updates but the badge stays hidden.
        if (selectedTabId != R.id.ivChat) showNotificationsChat()
    }

    fun showNotificationsChat() {
        // Parses the badge's own text back to a number, so the badge is shown only when the value
        // last written is above zero.
        if (findViewById<TextView>(R.id.tvNotifications).text.toString().toInt() > 0) findViewById<TextView>(R.id.tvNotifications).show() else findViewById<TextView>(R.id.tvNotifications).hide()
    }

    fun hideNotificationsChat() {
        findViewById<TextView>(R.id.tvNotifications).hide()
    }

    private fun deactivateAllButtons() {
        findViewById<ImageView>(R.id.ivTelecom).alpha = 0.3f
        findViewById<ImageView>(R.id.ivBank).alpha = 0.3f
        findViewById<ImageView>(R.id.ivChat).alpha = 0.3f
        findViewById<ImageView>(R.id.ivSettings).alpha = 0.3f
    }

    private fun setup() {
        inflate(context, R.layout.item_bottom_navigation, this)
        setupListeners()
    }

    private fun setupListeners() {
        findViewById<ImageView>(R.id.ivTelecom).setOnClickListener {
            listener.onClickTelecom()
            selectTab(R.id.ivTelecom)
        }
        findViewById<ImageView>(R.id.ivBank).setOnClickListener {
            listener.onClickBank()
            selectTab(R.id.ivBank)
        }
        findViewById<ImageView>(R.id.ivChat).setOnClickListener {
            listener.onClickChat()
            selectTab(R.id.ivChat)
        }
        findViewById<ImageView>(R.id.ivSettings).setOnClickListener {
            listener.onClickSetting()
            selectTab(R.id.ivSettings)
        }
    }

}
