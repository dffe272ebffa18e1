/*
 * Shows account and device identifiers in read-only text fields, each of which passes its value to
 * copyToClipboard and shows a toast when tapped, followed by a row of sample buttons. onCreate
 * starts an asynchronous Firebase Installations token request whose result is posted into
 * tokenLiveData. showTokenInformation observes that LiveData, so its field starts empty and
 * recomposes once the token arrives. The other fields get their values directly from
 * showInformation's arguments on each composition.
 */
package com.rennovik.app.home.myinfo.settings

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import app.deeplink.copyToClipboard

import com.google.firebase.installations.FirebaseInstallations
import com.rennovik.app.Constants
import com.rennovik.app.R
import com.rennovik.app.core.extensions.getPreferences
import com.rennovik.app.core.extensions.fcmToken
import com.rennovik.app.core.extensions.userUuid
import com.rennovik.app.core.extensions.machineData
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.utils.ButtonColor
import com.rennovik.app.utils.ButtonSize
import com.rennovik.app.utils.TbbButton
import com.rennovik.app.utils.TbbOutLineButton
import com.rennovik.app.utils.TbbToolbar

import app.databinding.ComposeBinding

class MetaInfoActivity : ComponentActivity() {
    /**
     * Written only by the installation-token callback in onCreate and read by
     * showTokenInformation. It holds no value until a request succeeds, and a failed request
     * leaves it empty.
     */
    val tokenLiveData = MutableLiveData<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing false asks for the current installation token without forcing a refresh. A new
        // request and listener are created each time the activity is created, for example after
        // rotation.
        FirebaseInstallations.getInstance().getToken(false).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // postValue delivers the token to observers on the main thread, whichever thread
                // the listener runs on.
                tokenLiveData.postValue(task.result.token)
            }
        }

        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ComposeBinding>(this, R.layout.activity_meta_info)
        setContent {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                TbbToolbar(titleContents = "기기 정보", navigationAction = { finish() })

                // The empty-string default means a missing stored email shows as an empty field
                // rather than null.
                showInformation("Email", getPreferences().getString("USER_EMAIL", ""))
                showInformation("Device UUID", Constants.androidId)
                showInformation("FCM Token", fcmToken)
                showInformation("User UUID", userUuid)
                showInformation("Machine Data", machineData())
                // This is the only field fed by LiveData, so it can change after the first frame
                // when the token request completes.
                showTokenInformation("A/B Test Token")

                // Held with remember, so the flag survives recomposition but not activity
                // recreation. Each tap on any of the enabled buttons flips it, and the five
                // buttons that receive showProgress all show the same state together.
                var state by remember { mutableStateOf(false) }
                val onClick: () -> Unit = { state = !state }
                Row(
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState())
                        .padding(16.dp, 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    TbbButton(showProgress = state, buttonName = "Button", buttonSize = ButtonSize.X_SMALL, onClick = onClick)
                    TbbButton(showProgress = state, buttonName = "Button", buttonSize = ButtonSize.SMALL, buttonColor = ButtonColor.SECONDARY_COLOR, onClick = onClick)
                    TbbButton(showProgress = state, buttonName = "Button", buttonSize = ButtonSize.MEDIUM, buttonColor = ButtonColor.TERITARY_COLOR, onClick = onClick)
                    TbbOutLineButton(showProgress = state, buttonName = "Button", buttonSize = ButtonSize.MEDIUM, buttonColor = ButtonColor.POINT_OUTLINE_COLOR, onClick = onClick)
                    TbbOutLineButton(showProgress = state, buttonName = "Button", buttonSize = ButtonSize.LARGE, buttonColor = ButtonColor.OUTLINE_COLOR, onClick = onClick)
                    // These two buttons pass enable = false and no showProgress argument, so the
                    // shared state flag does not reach them.
                    TbbButton(buttonName = "Button", buttonSize = ButtonSize.LARGE, buttonColor = ButtonColor.POINT_COLOR, enable = false, onClick = onClick)
                    TbbButton(buttonName = "Button", buttonSize = ButtonSize.X_LARGE, buttonColor = ButtonColor.POINT_COLOR, enable = false, onClick = onClick)
                }
            }
        }
    }

    // The field is disabled; taps on the modifier copy its value to the clipboard.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun showInformation(title: String, content: String?) {
        OutlinedTextField(
            modifier = Modifier
                .padding(16.dp, 8.dp)
                .fillMaxWidth()
                .clickable {
                    // Here `this` is the activity, because the clickable lambda has no receiver. A
                    // null content is passed through unchanged, even though the field displays it
                    // as an empty string.
                    copyToClipboard(content, this)
                    showToast("클립보드에 복사했습니다.")
                },
            value = content ?: "",
            onValueChange = { },
            label = { Text(title) },
            enabled = false,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                disabledBorderColor = colorResource(id = R.color.gray_80),
                disabledTextColor = colorResource(id = R.color.gray_80),
                disabledLabelColor = colorResource(id = R.color.gray_80)
            )
        )
    }

    /**
     * Same layout and behaviour as showInformation, except that the value comes from tokenLiveData
     * and the vertical padding is 5dp instead of 8dp.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun showTokenInformation(title: String) {
        // observeAsState without an initial value yields null until the first token is posted,
        // which the field renders as an empty string.
        val token = tokenLiveData.observeAsState()

        OutlinedTextField(
            modifier = Modifier
                .padding(16.dp, 5.dp)
                .fillMaxWidth()
                .clickable {
                    // token.value is read at tap time, so the tap copies whatever token has
                    // arrived by then, or null if none has.
                    copyToClipboard(token.value, this)
                    showToast("클립보드에 복사했습니다.")
                },
            value = token.value ?: "",
            onValueChange = { },
            label = { Text(title) },
            enabled = false,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                disabledBorderColor = colorResource(id = R.color.gray_80),
                disabledTextColor = colorResource(id = R.color.gray_80),
                disabledLabelColor = colorResource(id = R.color.gray_80)
            )
        )
    }
}
