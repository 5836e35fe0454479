// Stand-in for io.rong.imkit.plugin.ImagePlugin (RongCloud IM kit, not served): the send-pictures plugin.
package io.rong.imkit.plugin;

public class ImagePlugin implements IPluginModule {
}
