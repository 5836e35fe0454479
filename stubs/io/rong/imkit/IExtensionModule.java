// Stand-in for io.rong.imkit.IExtensionModule (RongCloud IM kit, not served): a module giving the
// chat input bar its plugins.
package io.rong.imkit;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IExtensionModule {
    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);
}
