package dev.obvovan.sdmrecipemachinestages.compat;

import me.shedaniel.rei.api.client.plugins.REIClientPlugin;

/**
 * REI client plugin shared by every loader; REI's methods keep their defaults.
 */
public class RMSCommonReiPlugin implements REIClientPlugin {
}
