/*
 * Injection hook that HiltServiceBase casts its component to in onCreate, so it can fill an
 * AdvertisementService.
 */
package app.home2;

import com.rennovik.app.home.AdvertisementService;

public interface AdvertisementServiceInjector {

    void inject(AdvertisementService advertisementService);
}
