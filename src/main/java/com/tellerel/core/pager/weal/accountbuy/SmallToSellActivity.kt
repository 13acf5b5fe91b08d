/*
 * Shows one Small as plain text in a padded TextView: its user name and registration time, a blank
 * line, then one line per game with role and level.
 */
package com.tellerel.core.pager.weal.accountbuy

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elvonex.core.beans.Small
import com.elvonex.core.constants.GlobalKeys
import com.tellerel.core.R

/** The small account to sell, with the games played on it. */
class SmallToSellActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent must carry a Small under GlobalKeys.small, or this cast throws.
        val small = intent.getSerializableExtra(GlobalKeys.small) as Small
        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            text = "${small.user_name}  ${small.reg_time}\n\n" +
                    small.data.joinToString("\n") { "${it.gname}  ${it.role_name}  ${it.level}${getString(R.string.level)}" }
        })
    }
}
