package dev.obvovan.sdmrecipemachinestages;

/**
 * Common setup shared by every loader's entry point.
 */
public final class SdmRecipeMachineStages {
    public static final String MOD_ID = "sdmrecipemachinestages";

    public static void init() {
        System.getLogger(MOD_ID).log(System.Logger.Level.INFO, MOD_ID + " loaded");
    }
}
