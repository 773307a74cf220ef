/*
 * Fabric-side subclass of RMSCommonReiPlugin that inherits all of its behaviour and adds nothing.
 */
package dev.obvovan.sdmrecipemachinestages.fabric.compat;

import dev.obvovan.sdmrecipemachinestages.compat.RMSCommonReiPlugin;

public class RMSFabricReiPlugin extends RMSCommonReiPlugin {
}
