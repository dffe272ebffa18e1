/*
 * Two string resource id constants: a chooser text and a notification overflow string.
 */
package kakao.resources;

public final class KakaoResourceIds {
    public static final int com_kakao_talk_chooser_text = 2131952166;
    public static final int status_bar_notification_info_overflow = 2131953205;
}
