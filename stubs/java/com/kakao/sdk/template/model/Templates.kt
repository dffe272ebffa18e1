// Stand-ins for the Kakao SDK's message template models (the Kakao SDK is not served here).
package com.kakao.sdk.template.model

data class Link(val webUrl: String? = null, val mobileWebUrl: String? = null)

data class Content(
    val title: String,
    val imageUrl: String,
    val link: Link,
    val description: String? = null,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null,
)

data class Button(val title: String, val link: Link)

interface DefaultTemplate

data class FeedTemplate(val content: Content, val buttons: List<Button>? = null) : DefaultTemplate
