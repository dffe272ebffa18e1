/*
 * Abstract type joining the advertisement-service injector with the generated-component contract.
 */
package app.base;

import app.home2.AdvertisementServiceInjector;
import generated.GeneratedComponent;

public abstract class AbstractAppMarker implements AdvertisementServiceInjector, GeneratedComponent {}
