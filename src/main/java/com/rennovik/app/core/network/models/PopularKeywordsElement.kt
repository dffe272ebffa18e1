/*
 * Pairs a nullable list of popular keywords with their update time as text.
 */
package com.rennovik.app.core.network.models

import java.util.ArrayList

data class PopularKeywordsElement(val keywords: ArrayList<String>?, val updateTime: String?)
