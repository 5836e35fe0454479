// Stand-in for io.rong.imkit.plugin.IPluginModule (RongCloud IM kit, not served): an entry of the
// chat input bar's plugin panel.
package io.rong.imkit.plugin;

/**
 * This is empty here, while the kit's interface has icon, title, click and result methods.
 */
public interface IPluginModule {
}
