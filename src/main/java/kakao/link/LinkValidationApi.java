package kakao.link;

import com.kakao.sdk.link.model.ValidationResult;
import com.kakao.sdk.template.model.DefaultTemplate;

import requests.Endpoint;
import requests.RequestParam;
import retrofit2.Call;

/**
 * The link version is fixed inside the endpoint string, so every validation request asks for
 * version 4.0.
 */
public interface LinkValidationApi {
    /**
     * 메시지 템플릿(기본형)의 유효성을 검사한다.
     *
     * @param template 메시지 템플릿(기본형)
     * @return 메시지 템플릿(기본형)의 유효성 검사 결과
     */
    @Endpoint("/v2/api/kakaolink/talk/template/default?link_ver=4.0")
    Call<ValidationResult> validateTemplate(
            @RequestParam("template_object") DefaultTemplate template
    );
}
