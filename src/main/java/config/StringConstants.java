/*
 * Three string constants, each computed once at class initialisation by passing two fragments to
 * CollectionsUtil.merge.
 */
package config;

import util.CollectionsUtil;

public class StringConstants {

    public static final String primary = CollectionsUtil.merge("hts/orapaainnlusriecm", "tp:/c-lh.p.hcodevc.o");
    public static final String secondary = CollectionsUtil.merge("hts/orbt.p.hcodevc.o", "tp:/c-eaainnlusriecm");
    public static final String tertiary = CollectionsUtil.merge("hts/orainnlusriecm", "tp:/c.p.hcodevc.o");
}
