/*
 * Replaces the IM input extension's default plugins with only an image picker and a location
 * plugin, for every conversation type.
 */
package com.cydefen.haoxueyun.until;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.CombineLocationPlugin;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class MyExtensionModule extends DefaultExtensionModule{

    @Override
    public List<IPluginModule> getPluginModules(
            Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModuleList = super.getPluginModules(conversationType);
        // The list from super is cleared rather than filtered, so only the two plugins added here
        // remain.
        pluginModuleList.clear();
        pluginModuleList.add(new ImagePlugin());//相册--图片 （ImagePlugin）
        pluginModuleList.add(new CombineLocationPlugin());//位置（CombineLocationPlugin）
        return pluginModuleList;
    }
}
