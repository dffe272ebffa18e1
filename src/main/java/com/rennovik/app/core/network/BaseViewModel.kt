package com.rennovik.app.core.network

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Base of the screens' view models. A failed call in a coroutine started on one of these contexts
 * is printed and ends that coroutine only.
 */
abstract class BaseViewModel : ViewModel() {
    val exceptionHandler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
    val uiContext: CoroutineContext = Dispatchers.Main + exceptionHandler
    val dispatcher: CoroutineContext = Dispatchers.IO + exceptionHandler
}
