package com.lordador.moreblockitems;

import net.fabricmc.loader.Knot;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

// Loads the tests through the stand-in loader, so the mod's mixins apply to all they touch
public class KnotSessionListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        Thread.currentThread().setContextClassLoader(Knot.launch());
    }
}
