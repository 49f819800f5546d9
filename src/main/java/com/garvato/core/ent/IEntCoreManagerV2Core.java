/*
 * Declares how a ServiceApp is registered under a bsAppId and how IEntCoreV2 instances are looked
 * up, either for one app or all together.
 */
package com.garvato.core.ent;

import com.garvato.core.ent.v2.IEntCoreV2;
import com.garvato.core.ent.v2.ServiceApp;

import java.util.Collection;

public interface IEntCoreManagerV2Core {
    void register(ServiceApp app, int bsAppId);

    IEntCoreV2 getEntCoreV2ByApp(ServiceApp app);

    Collection<IEntCoreV2> getAllEntCoreV2();
}
