package io.channel.plugin.android.model.response

import com.dordavel.channel.plugin.android.model.rest.Session

/**
 * A session change sent over the bus; removed means the session is gone.
 */
class ChatSessionBus(val session: Session, val removed: Boolean)
