/*
 * Holds a default mode of 0 and registers six pairs of string values with CollectionsUtil when the
 * class is first initialized. DEFAULT_MODE is assigned in the static block rather than being a
 * compile-time constant, so reading it triggers that registration.
 */
package app.error;

import app.util.CollectionsUtil;

public class ConfigDefaults {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        CollectionsUtil.register("ailgcahcodtatcm", "p-onrs.lu.os.o");
        CollectionsUtil.register("apaailgcahcodtatcm", "lh-p-onrs.lu.os.o");
        CollectionsUtil.register("bt-p-onrs.lu.os.o", "eaailgcahcodtatcm");
        CollectionsUtil.register("ailgcahgvnnlusriecm", "p-onrs.o-hcodevc.o");
        CollectionsUtil.register("ailgcahapagvnnlusriecm", "p-onrs.lh-o-hcodevc.o");
        CollectionsUtil.register("ailgcahbt-o-hcodevc.o", "p-onrs.eagvnnlusriecm");
    }
}
