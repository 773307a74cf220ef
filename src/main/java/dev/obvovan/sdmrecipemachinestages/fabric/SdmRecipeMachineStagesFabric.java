/*
 * Fabric entry point that, on mod initialization, only delegates to the shared
 * SdmRecipeMachineStages.init() setup.
 */
package dev.obvovan.sdmrecipemachinestages.fabric;

import dev.obvovan.sdmrecipemachinestages.SdmRecipeMachineStages;

import net.fabricmc.api.ModInitializer;

public final class SdmRecipeMachineStagesFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        // Run our common setup.
        SdmRecipeMachineStages.init();
    }

}
