package app.creditcard;

/**
 * {@link DefaultServiceFactory}에 전달되는 공유 인스턴스를 보관합니다.
 */
public class ServiceHolder {
    /**
     * INSTANCE is created only when InstanceHolder is first accessed, and is shared by every
     * caller.
     */
    public static class InstanceHolder {
        public static final ServiceHolder INSTANCE = new ServiceHolder();
    }
}
