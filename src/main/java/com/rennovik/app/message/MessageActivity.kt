/*
 * Shows one project message thread: it loads pages of messages into a reversed list, polls for
 * newer ones, sends text and images, and shows a panel with warranty, payment, reward and delivery
 * details. setUpData reads the intent into `message` and creates the adapter and the image picker.
 * loadData then either loads the first page or first asks the view model for the project's thread.
 * Every response comes back through the LiveData observers in setUpObserver, which update the
 * adapter and the shared state: `message`, `page`, `sentAt`, `hasNextPage`, `polling` and the
 * image queue. Picked images are uploaded one at a time, and each sent or failed image starts the
 * next upload. setUpUI attaches the adapter built in setUpData, so setUpData must run first.
 */
package com.rennovik.app.message

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennovik.app.GlideApp
import com.rennovik.app.R
import com.rennovik.app.core.ImageUploadViewModel
import com.rennovik.app.core.extensions.getUserPermalink
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.BucketElement
import com.rennovik.app.core.network.models.MessageElement
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.ShippingInformation
import com.rennovik.app.core.network.models.UserItem
import com.rennovik.app.image.AlbumListActivity
import com.rennovik.app.image.ImagePicker
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.MessageAdapter
import com.rennovik.app.profile.ProfileWrapperActivity
import app.databinding.MessageActivityBinding
import app.databinding.TwoTextBinding2
import app.induce.ConfirmDialogBuilder
import app.induce.InduceSystemPushView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import app.base.ActivityLauncher
import app.base.CloseBackCallback
import app.deeplink.DialogClickListener
import app.click2.ClickDispatcher
import app.deeplink.formatCommaString
import app.deeplink.formatThousands
import app.ui.wiring.MenuItemClickListener

class MessageActivity : BaseActivity<MessageActivityBinding>(R.layout.activity_message_detail) {

    private val messageViewModel: MessageViewModel by viewModels()
    private val imageUploadViewModel: ImageUploadViewModel by viewModels()

    /**
     * Thread descriptor from the intent. Its messageThreadUuid can be filled in later by the
     * projectMessageThread, textMessageSent and imageMessageSent observers, and its partner and
     * project title are overwritten from responses.
     */
    var message: MessageElement? = null
    /**
     * Timestamp that fetchMessages sends with each poll. It is set once from the first message of
     * the first page, and the newer-list and image-sent observers move it forward.
     */
    var sentAt: String? = null
    var adapter : MessageAdapter? = null
    /**
     * Cleared before each page request and restored from the response's hasNext, so scroll events
     * during a request can't ask for the same page twice.
     */
    private var hasNextPage = false
    private var timerDisposable: Disposable? = null
    /**
     * Stays false until a load succeeds, so timer ticks before that do nothing.
     */
    private var polling = false
    var projectWarrantyId: String? = null
    @JvmField var albumPickerLauncher: ActivityResultLauncher<ImagePicker>? = null
    /**
     * Images picked in one selection, uploaded in order; uploadIndex is the position of the next
     * one to upload.
     */
    private var pendingImages: ArrayList<BucketElement>? = null
    private var uploadIndex = 0
    private var outLinkMenuItem: MenuItem? = null
    /**
     * Project permalink behind the out-link menu item. updateOutLinkMenu keeps the first non-empty
     * value it sees.
     */
    @JvmField var projectId: String? = null
    /**
     * Next page number for loadMoreMessages. It starts at 1 and goes up by one on each successful
     * messageListLatest response.
     */
    private var page = 1

    companion object {
        const val NO_VALUE = 0
    }

    /**
     * Three cases. With no thread uuid but a project permalink, it asks for that project's thread,
     * and the projectMessageThread observer carries on from there. With neither, it shows a toast
     * and closes. Otherwise it requests the first page and marks the thread as read.
     */
    override fun loadData() {
        val parmeters =message?.messageThreadUuid
        if (parmeters == null && message?.project?.permalink !=null ){
            val permalink = message?.project?.permalink
            messageViewModel.getProjectMessageThread(permalink)
            return
        }
        if (parmeters == null) {
            showToastResource(R.string.toast_msg_can_not_load_message)
            finish()
            return
        }
        message?.messageThreadUuid?.let {
            loadMoreMessages()
            messageViewModel.readAll(it)
        }
    }

    /**
     * Falls back to an empty title when the project or its title is missing.
     */
    override fun getToolbarTitle():String = message?.project?.title ?: ""

    /**
     * The out-link item starts hidden. updateOutLinkMenu shows it once a project permalink is
     * known, but only if the menu already exists when that call is made.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.out_link, menu)
        outLinkMenuItem = menu?.findItem(R.id.menu_out_link)
        outLinkMenuItem?.setOnMenuItemClickListener(MenuItemClickListener(this))
        outLinkMenuItem?.isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The store is not cleared on a configuration change such as rotation, so the view models and
     * their pending results survive it.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }

    /**
     * Stops the poll while the screen is not in the foreground. onResume then starts a fresh
     * timer.
     */
    override fun onPause() {
        super.onPause()
        if (timerDisposable != null) {
            if (timerDisposable?.isDisposed == false) {
                timerDisposable?.dispose()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.laySystemPush.mItem?.updateView()

        // polls the thread for new messages every 3 seconds
        timerDisposable = Observable.interval(3L, 3L, TimeUnit.SECONDS)
            .timeInterval()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Ticks are ignored until a load has succeeded and set `polling`.
                if (polling) {
                    fetchMessages()
                }
            }
    }

    /**
     * Because the list is reversed, the highest positions hold the oldest messages. Example: with
     * 30 items, once position 20 or later is fully visible (20 >= 30 - 10), the next page is
     * requested, but only if the last response said there is one.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val l = recyclerView.layoutManager as LinearLayoutManager
            if (adapter?.itemCount != null && l.findLastCompletelyVisibleItemPosition() >= adapter?.itemCount!! - 10
            ) {
                if (hasNextPage) {
                    loadMoreMessages()
                }

            }
        }
    }

    /**
     * Asks for page 1 with the stored sentAt. The poll and the text-sent observer both use it, and
     * it does nothing while the thread uuid is unknown.
     */
    fun fetchMessages() {
        message?.messageThreadUuid?.let {
            messageViewModel.getMessageList(it, 1, sentAt)
        }
    }

    /**
     * hasNextPage is cleared before the uuid check, so with no uuid it stays false and the scroll
     * listener stops asking for pages.
     */
    private fun loadMoreMessages() {
        hasNextPage = false
        val messageThreadUuid = message?.messageThreadUuid ?: return
        messageViewModel.getMessageList(messageThreadUuid, page, null)
    }

    /**
     * Binds the avatar and name from message.partner. When the partner has left, input is disabled
     * and the hint explains why; nothing here turns input back on.
     */
    private fun bindPartner() {

        binding.ivAvatar.setAvatar(GlideApp.with(this).asDrawable().circleCrop(), message!!.partner)
        binding.tvCount.text = message?.partner?.fullname
        if (message?.partner?.hasLeft == true){
            binding.etMessage.isEnabled = false
            binding.etMessage.setHint(R.string.out_user_msg)
        }

    }

    /**
     * Example: name "A", phone "123", address "Street 1" and zip "45678" give "A | 123" on one
     * line and "Street 1 (45678)" on the next.
     */
    private fun formatAddress(shippingInformation: ShippingInformation): String {
        val uri = "${shippingInformation.recipientName} | ${shippingInformation.recipientPhoneNo}\n${shippingInformation.address} (${shippingInformation.zipCode})"
        return uri
    }

    /**
     * Does nothing when the partner has no permalink. If the partner has left, it builds a confirm
     * dialog holding only the out-user text and a confirm label. Otherwise it opens the partner's
     * profile. The adapter also calls this for profile taps.
     */
    private fun onClickProfile() {
        if (message?.partner?.permalink.isNullOrEmpty()) {
            return
        }
        if (message?.partner?.hasLeft == true) {
            val message = getString(R.string.out_user_msg)
            val no = getString(R.string.confirm)
            ConfirmDialogBuilder(
                this,
                null,
                message,
                no,
                null, null, null, null, null, null, null, null
            )
            return
        }
        val intent = Intent(this, ProfileWrapperActivity::class.java).apply {
            putExtra("ExtraParameterPermalink", message?.partner?.permalink)
        }
        ActivityLauncher(this, intent, -1, null, null).launch()
    }

    /**
     * Callers change layInfoBacker's visibility first and then call this, so the arrow turns 180
     * degrees when the panel is open and back to 0 when it is closed, over 100 ms.
     */
    fun toggleInfoArrow() {
        if (binding.layInfoBacker.visibility == View.VISIBLE) {
            binding.ivSend.animate().rotation(180f).setDuration(100).start()
        } else {
            binding.ivSend.animate().rotation(0f).setDuration(100).start()
        }

    }

    /**
     * Above S_V2 it uses the typed getParcelableExtra. Older versions use the untyped call with a
     * safe cast, which leaves `message` null if the extra has another type.
     */
    override fun setUpData(savedInstanceState: Bundle?) {
        this.message = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            intent.getParcelableExtra("ExtraParameterMessage", MessageElement::class.java)
        } else {
            val data = intent.getParcelableExtra<Parcelable>("ExtraParameterMessage")
            data as? MessageElement
        }

        val messageType = getIntent().getStringExtra("ExtraParameterMessageType")
        adapter  = MessageAdapter(this, messageType, this::onClickProfile)
        // A UUID extra replaces `message` only when the parcel has no thread uuid, and the
        // replacement holds nothing but that uuid.
        if (getIntent().hasExtra("ExtraParameterMessageUUID") && (message?.messageThreadUuid.isNullOrEmpty())) {
            message = MessageElement(messageThreadUuid = getIntent().getStringExtra("ExtraParameterMessageUUID"))
        }
        // Registered during setup, as the activity result API requires registration before the
        // activity starts. A new pick replaces the whole queue and resets the index to 0.
        albumPickerLauncher = registerForActivityResult(AlbumListActivity.PickerContract()) { images ->
            if (images != null) {
                if (pendingImages == null) {
                    pendingImages = ArrayList()
                }
                uploadIndex = 0
                pendingImages?.clear()
                pendingImages?.addAll(images)
                uploadNextImage()
                showToastResource(R.string.message_uploading_image)
            }
        }

    }

    /**
     * Inserts a placeholder at position 0, which is the newest slot at the bottom, and then starts
     * the upload. The temp id is the current millis followed by the index, so millis 1000 and
     * index 2 give "10002". The index moves on even if the element is null. Once it passes the
     * end, the chain stops.
     */
    private fun uploadNextImage() {
        if (uploadIndex < (pendingImages?.size ?: 0)) {
            pendingImages?.get(uploadIndex)?.let {
                val user = UserItem()
                user.userPermalink = getUserPermalink()
                val tempId = "" + Date().time + uploadIndex
                adapter?.insertItem(0,  MessageElement(userPermalink = user.userPermalink, messageTempImageId = tempId,messageContentType = "IMAGE"))
                imageUploadViewModel.uploadMessageImage(it, tempId, "message", this)
            }
            uploadIndex += 1
        }
    }
    override fun setUpObserver() {
        // Success sets the partner as the adapter's current user, fetches warranty details when
        // the thread has a warranty id, appends the page, moves `page` on, marks the thread read,
        // and turns polling on. Any status other than SUCCESS closes the screen with an error
        // toast.
        messageViewModel.messageListLatest.observe(this, Observer {

            val state = it
            when {
                state.status == NetworkResponse.Status.SUCCESS -> {
                    val result = it.data?.body?.result
                    adapter?.currentUser = result?.partner
                    projectWarrantyId = result?.projectWarrantyId
                    adapter?.creatorName = projectWarrantyId
                    projectWarrantyId?.let {
                        messageViewModel.getWarrantyInformation(it)
                        binding.layBackerInfo.visibility = View.VISIBLE
                    }

                    updateOutLinkMenu(message?.project?.permalink)
                    adapter?.addItems(result?.messages?.contents as ArrayList<MessageElement>?)
                    message?.partner = result?.partner
                    // sentAt is taken only when it is still empty, so later pages don't move the
                    // poll timestamp back.
                    if (sentAt.isNullOrEmpty()) {
                        sentAt = result?.messages?.contents?.getOrNull(0)?.sentAt
                    }
                    // `page` is checked before it is incremented, so only the first successful
                    // page scrolls to the newest message.
                    if (page == 1) {
                        lifecycleScope.launchWhenCreated {
                            binding.rvMessages.scrollToPosition(0)
                        }
                    }
                    page += 1
                    message?.messageThreadUuid?.let { messageViewModel.readAll(it)}


                    toolbar?.title = result?.project?.title
                    message?.project?.title = result?.project?.title
                    bindPartner()
                    polling = true
                    hasNextPage = result?.messages?.hasNext ?: false
                }

                else -> {
                    showLoadError()
                }

            }
        })

        // A non-empty list is added to the front with addFirstItems, and sentAt moves to its first
        // element for the next poll. Unlike messageListLatest, empty or failed results are ignored
        // and the screen stays open.
        messageViewModel.messageListOlder.observe(this, Observer {
            val state = it
            when {
                state.status == NetworkResponse.Status.SUCCESS -> {
                    val list = it.data?.body?.result?.messages?.contents
                    updateOutLinkMenu(it.data?.body?.result?.project?.permalink)
                    if (!list.isNullOrEmpty()){
                        sentAt = list[0].sentAt
                        adapter?.addFirstItems(ArrayList(list))
                        message?.messageThreadUuid?.let { messageViewModel.readAll(it)}
                    }

                }

            }

        })

        // Stores the thread uuid from the pair's first element, which fills it in when the thread
        // had none yet, and then polls at once so the sent message shows up.
        messageViewModel.textMessageSent.observe(this, Observer {

            lifecycleScope.launchWhenCreated {
                binding.rvMessages.scrollToPosition(0)
            }

            message?.messageThreadUuid = it.first
            fetchMessages()
            hideProgress()

        })

        // Puts the unsent content back at the newest position as a local item. For a failed image
        // it moves on to the next queued image, so one failure does not stall the rest.
        messageViewModel.messageSendFailed.observe(this, Observer {
            val (contentType, text) = it
            val user = UserItem()
            user.permalink = getUserPermalink()
            adapter?.insertItem(0, MessageElement( body = text,messageContentType = contentType,userPermalink = user.permalink))
            hideProgress()
            if (contentType == "IMAGE") {
                uploadNextImage()
            }
        })
        // Fills the backer panel. The amount is formatted and a label for the payment state is
        // added; for example, 15000 with state "PAID" becomes formatThousands(15000) followed by
        // the payment-complete text. A state not in the list leaves only the amount.
        messageViewModel.warrantyInformation.observe(this, Observer {

            val state = it
            when {
                state.status == NetworkResponse.Status.SUCCESS -> {

                    val result = it.data?.body?.result
                    updateOutLinkMenu(result?.project?.permalink)
                    try {

                        val isValidWarranty = !result?.projectWarranty?.id.isNullOrEmpty()

                        if (isValidWarranty) {
                            // When the warranty id is empty, tvName keeps whatever text it already
                            // had.
                            binding.tvName.text = result?.projectWarranty?.id
                        }
                        if (result?.paymentInfo?.moneyToCharge != null) {
                            var warrantyInfoText = formatThousands(result.paymentInfo?.moneyToCharge?:0)


                            when (result.paymentInfo?.projectWarrantyState) {
                                "PLEDGED" ->  warrantyInfoText +=" ${getString(R.string.message_payment_reservation_pledged)}"
                                "PAID" ->  warrantyInfoText +=" ${getString(R.string.message_payment_payment_complete)}"
                                "CANCELLED" -> warrantyInfoText +=" ${getString(R.string.message_payment_reservation_cancel)}"
                                "DROPPED" ->  warrantyInfoText +=" ${getString(R.string.message_payment_fail)}"
                                "PLEDGED_NOT_CHARGED" -> warrantyInfoText +=" ${getString(R.string.message_payment_reservation_pledged_not_charged)}"
                                "CHARGING" -> warrantyInfoText +=" ${getString(R.string.message_payment_reservation_charging)}"
                                "UNPAID" ->  warrantyInfoText +=" ${getString(R.string.message_payment_payment_retry)}"


                            }
                            binding.tvStatus.text = warrantyInfoText

                        }

                        // Cleared first so a repeated response does not stack a second set of
                        // reward rows.
                        binding.layoutRetry.removeAllViews()
                        // Rewards that share a uuid become one row. Its label is the first
                        // reward's title, or its formatted money when the title is empty.
                        val boardResults = result?.rewards?.groupBy {
                            it?.uuid
                        }
                        boardResults?.forEach { (_, rewards) ->
                            val rewardBinding =
                                TwoTextBinding2.inflate(LayoutInflater.from(this))
                            rewardBinding.firstText.text = if (!rewards.firstOrNull()?.title.isNullOrEmpty()) {
                                rewards.firstOrNull()?.title
                            } else {
                                formatCommaString(rewards.firstOrNull()?.money)
                            }
                            // Groups whose uuid is "0" get no count. Others show the summed
                            // counts; for example, counts 1 and 2 give "(x3)", and a null count
                            // adds 0.
                            val count =
                                rewards.firstOrNull()?.uuid != "0"
                            if (count) {
                                rewardBinding.secondText.text = if (rewards.isNotEmpty()) "(x${
                                    rewards.sumOf {
                                        it?.count ?: 0
                                    }
                                })" else ""
                            }
                            binding.layoutRetry.addView(rewardBinding.root)
                        }

                        // tvTime is shown whenever payment info exists. It shows the address only
                        // for a PAID state with a recipient name, and the no-address text in every
                        // other case.
                        if( result?.paymentInfo != null) {
                            binding.tvTime.visibility = View.VISIBLE
                        if (result.paymentInfo?.projectWarrantyState == "PAID") {
                            if (!result.shippingInfo?.recipientName.isNullOrEmpty()) {
                                binding.tvTime.text = formatAddress(result.shippingInfo!!)
                            } else {
                                binding.tvTime.setText(R.string.message_no_adress)
                            }

                        } else {

                            binding.tvTime.setText(R.string.message_no_adress)
                        }


                        }

                    } catch (e: NumberFormatException) {
                        FirebaseCrashlytics.getInstance().recordException(e)

                    }

                }
                else -> {
                    // On failure it hides the payment and delivery sections, shows a single row
                    // with the project title, and shows the raw warranty id.
                    binding.layPaymentInformation.visibility = View.GONE
                    binding.layDelivery.visibility = View.GONE
                    binding.layoutRetry.let { layout ->
                        layout.removeAllViews()
                        layout.addView(
                            TwoTextBinding2.inflate(LayoutInflater.from(this))
                                .also {
                                    it.firstText.text = message?.project?.title
                                }.root)
                    }
                    binding.tvName.text = projectWarrantyId

                }

            }
        })

        // The pair holds the uploaded image id and the placeholder's temp id. The temp id travels
        // with the post, so the sent result can replace the right placeholder.
        imageUploadViewModel.uploadedMessageImage.observe(this, Observer {
            val (id, tempId) = it
            lifecycleScope.launch {
                messageViewModel.postImageMessage(
                    arrayListOf(id),
                    message?.messageThreadUuid,
                    tempId,
                    message?.project?.permalink
                )
            }
        })


        // Moves sentAt and the thread uuid forward when the server returns them. From the local
        // declaration below onward, `message` means the new element, not the activity field.
        messageViewModel.imageMessageSent.observe(this, Observer { pair ->

            val (sendingId, data) = pair
            if (data?.sentAt != null) {
                sentAt = data.sentAt
            }
            if (data?.messageThreadUuid != null){
                message?.messageThreadUuid = data.messageThreadUuid
            }
            val message = MessageElement(
                messageUuid = data?.messageUuid,
                sentAt = data?.sentAt,
                userPermalink = getUserPermalink(),
                messageContentType = data?.messageContentType,
                originalImageFileUrl = data?.originalImageFileUrl,
                thumbnailImageFileUrl =  data?.thumbnailImageFileUrl,
                isImageExpired = data?.isImageExpired()
                )
            // Swaps the placeholder with this sending id for the server's message, then starts the
            // next queued upload.
            adapter?.replaceImage(sendingId,message)
            uploadNextImage()
        })

        // Fallback used when the project has no thread yet. The project creator becomes the
        // partner and current user, and the first of the user's warranties, if any, supplies the
        // warranty id.
        messageViewModel.projectContents.observe(this, Observer {
            val state = it
            when {
                state.status == NetworkResponse.Status.SUCCESS -> {
                        val result = it.data?.body?.result
                        val user = UserItem().apply {
                            this.fullname = result?.creatorName
                            this.permalink = result?.creatorPermalink
                            this.imageUrl = result?.creatorImageUrl
                        }
                        adapter?.currentUser = user
                        message?.partner = user
                        message?.project?.title = result?.title
                        if (!result?.currentUserWarranties.isNullOrEmpty()) {
                            projectWarrantyId = result?.currentUserWarranties?.firstOrNull()?.id
                        }
                        adapter?.creatorName = projectWarrantyId
                        projectWarrantyId?.let {
                            messageViewModel.getWarrantyInformation(it)
                            binding.layBackerInfo.visibility = View.VISIBLE
                        }

                    updateOutLinkMenu(result?.permalink)
                    bindPartner()
                    // Rebinds every row because the adapter's current user changed.
                    adapter?.notifyDataSetChanged()
                    // Polling starts even if the thread uuid is still null; fetchMessages does
                    // nothing until a uuid arrives, for example after the first text is sent.
                    polling = true
                }
                else -> {
                    showLoadError()
                }
            }
        })
        // With a thread uuid it loads the first page and marks it read. Without one it falls back
        // to project information by permalink, or closes if there is no permalink. Failure also
        // closes.
        messageViewModel.projectMessageThread.observe(this, Observer {
            val state = it
            when {
                state.status == NetworkResponse.Status.SUCCESS -> {
                    val data = it.data?.body?.result?.messageThreadUuid
                    if (data != null) {
                        message?.messageThreadUuid = data
                        loadMoreMessages()
                        messageViewModel.readAll(data)
                    } else {
                        val permalink= message?.project?.permalink
                        if (permalink != null) {

                            messageViewModel.getProjectInformation(permalink)
                        } else {
                            showLoadError()
                        }
                    }

                    updateOutLinkMenu(it.data?.body?.result?.project?.permalink)
                }
                else -> {
                    showLoadError()
                }

            }

        })
    }

    private fun showLoadError() {
                showToastResource(R.string.toast_msg_can_not_load_message)
                finish()

    }

    /**
     * The first non-empty permalink wins. For example, with projectId null, "abc" is stored and
     * the item shown; a later "xyz" leaves it "abc". The item is visible exactly when projectId is
     * non-empty.
     */
    private fun updateOutLinkMenu(permalink: String?) {
        if (projectId.isNullOrEmpty() && !permalink.isNullOrEmpty()) {
            projectId = permalink
        }

        outLinkMenuItem?.isVisible = !projectId.isNullOrEmpty()
    }

    override fun setUpUI() {

        binding.activity = this
        // A reversed layout with stackFromEnd puts position 0, the newest message, at the bottom,
        // which is why new items are inserted at 0.
        val layoutManager = LinearLayoutManager(this@MessageActivity, LinearLayoutManager.VERTICAL, true)
        layoutManager.stackFromEnd = true
        binding.laySystemPush.setItem(InduceSystemPushView(this, binding.laySystemPush, "MESSAGE"))
        binding.rvMessages.apply {
            adapter = this@MessageActivity.adapter
            this.layoutManager = layoutManager
            this.itemAnimator = null
            addOnScrollListener(scrollListener)
        }

        // The send footer starts disabled, and the watcher below enables it only while the input
        // has text.
        binding.layoutFooter.isEnabled = false
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                binding.layoutFooter.isEnabled = editable != null && editable.isNotEmpty()
            }

        })

        binding.layoutFooter.setOnClickListener {
            val text = binding.etMessage.text.toString()
            // The empty check still runs even though the footer is disabled for empty input. The
            // thread uuid may be null here, for example in a project with no thread yet.
            if (text.isEmpty()) return@setOnClickListener
            binding.etMessage.setText("")
            messageViewModel.postTextMessage(message?.messageThreadUuid, text, message?.project?.permalink)
        }

        // Flips the backer panel's visibility first, then calls toggleInfoArrow, which reads the
        // new state to set the arrow.
        binding.layBackerInfo.setOnClickListener {
            binding.layInfoBacker.visibility =
                if (binding.layInfoBacker.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            toggleInfoArrow()
        }

        binding.viewDivider.setOnClickListener(ClickDispatcher(this))
        binding.layoutFrame.setOnClickListener(app.intent.ClickDispatcher(this))

        binding.layoutHeader.setOnClickListener {
            onClickProfile()
        }

        binding.layoutLoading.setOnClickListener {
            toggleInfoArrow()
        }

        // Focusing the input closes the info panel and jumps to the newest message.
        binding.etMessage.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.layInfoBacker.visibility = View.GONE
                toggleInfoArrow()
                binding.rvMessages.scrollToPosition(0)
            }
        }

        adapter?.listener = object : BaseListAdapter2.ItemActionListener {
            override fun onProjectLiked(item: ProjectContentsElement?, liked: Boolean) {}
            override fun onCopyLink(data: String) {

                // If nothing has focus, a throwaway View supplies the window token. Focus is then
                // cleared so the input doesn't reopen the keyboard.
                val inputManager = this@MessageActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow((this@MessageActivity.currentFocus ?: View(this@MessageActivity)).windowToken, 0)
                binding.etMessage.clearFocus()
            }

            override fun onShareLink(data: String) {

            }

            override fun onProjectClicked(element: ProjectContentsElement?, z: Boolean) {}

            override fun onToggleChanged(id: String, isChecked: Boolean) {
            }

            override fun onStateChanged(position: Int, id: String) {

            }

            override fun onPositionSelected(position: Int) {
            }

            override fun onCountChanged(id: String, value: Int) {

            }

            override fun onSaveState(state: Bundle) {

            }

        }

        // Layout changes, such as the keyboard opening, would otherwise push the newest message
        // out of view while typing. The scroll lays the list out again, so it runs only while the
        // newest message is out of view.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val shown = (binding.rvMessages.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            if (binding.etMessage.hasFocus() && shown > 0) {
                binding.rvMessages.scrollToPosition(0)
            }
        }

        onBackPressedDispatcher.addCallback(this@MessageActivity, CloseBackCallback {
            // Back first closes an open info panel. Otherwise it asks for confirmation while an
            // image is still uploading, and it closes the screen only when no upload is pending.
            if (binding.layInfoBacker.visibility == View.VISIBLE) {
                binding.layInfoBacker.visibility = View.GONE
                toggleInfoArrow()
            } else {
                // an image still waiting for its upload has a temp id but no message uuid
                val isImageInProcess = adapter?.getItems()?.any { data ->
                    data.messageContentType == "IMAGE"
                            && data.messageUuid == null
                            && data.messageTempImageId != null
                }
                if (isImageInProcess == true) {
                    val no = getString(R.string.message_do_you_wanna_cancel)
                    val cancel = getString(R.string.cancel)
                    val yes = getString(R.string.confirm)
                    ConfirmDialogBuilder(
                        this@MessageActivity,
                        null,
                        no,
                        yes,
                        cancel,
                        DialogClickListener(this@MessageActivity),
                        null, null, null, null, null, null
                    )

                } else {
                    this@MessageActivity.finish()
                }
            }
        })
    }

}
