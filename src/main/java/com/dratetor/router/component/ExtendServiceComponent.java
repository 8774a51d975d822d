package com.dratetor.router.component;

import android.app.Activity;
import android.content.Context;

import com.dratetor.router.helper.ToolHelper;
import com.dratetor.router.model.ProjectInfo;
import com.dratetor.router.pool.ProxyPool;
import com.dratetor.router.protocol.tool.GameProxyToolProtocol;

/**
 * The base of the SDK's components: the current activity and context, the project info and the
 * tool that talks to the game.
 */
public abstract class ExtendServiceComponent extends BaseComponent<ExtendServiceComponent> {

    /**
     * The activity that Proxyer keeps, or null before the game has handed one over.
     */
    public Activity getActivity() {
        Context context = ProxyPool.getInstance().getContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * The activity when there is one, else the application.
     */
    public Context getContext() {
        return ProxyPool.getInstance().getContext();
    }

    public ProjectInfo projectInfo() {
        return ProxyPool.getInstance().getProjectInfo();
    }

    public GameProxyToolProtocol gameProxyTool() {
        return ToolHelper.gameProxyTool();
    }
}
