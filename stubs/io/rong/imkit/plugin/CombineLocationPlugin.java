// Stand-in for io.rong.imkit.plugin.CombineLocationPlugin (RongCloud IM kit, not served): the
// send-location plugin.
package io.rong.imkit.plugin;

public class CombineLocationPlugin implements IPluginModule {
}
