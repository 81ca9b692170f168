// Stand-in for the Aether's PlayerAccessor; the stand-in Player implements it.
package com.aetherteam.aether.mixin.mixins.common.accessor;

public interface PlayerAccessor {
    void callHurtCurrentlyUsedShield(float damage);
}
