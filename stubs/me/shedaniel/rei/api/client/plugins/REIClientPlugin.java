// Stand-in for REI's client plugin interface.
package me.shedaniel.rei.api.client.plugins;

public interface REIClientPlugin {
}
