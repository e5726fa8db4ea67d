/*
 * Static helpers that each write one dependency into a field of a ShareMenuBlackFridayController:
 * a Black Friday contest repository, a contest repository, a router and a snap share helper. The
 * class holds no providers, so the caller supplies each value. Each method sets only its own
 * field, and any field whose method is not called keeps its previous value.
 */
package com.zenvavex.goat.contest.ui.sharemenu;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.contest.api.BlackFridayContestRepository;
import com.zenvavex.goat.contest.helper.SnapShareHelper;
import com.zenvavex.goat.repo.contest.ContestRepository;

import dagger.MembersInjector;

public final class ShareMenuBlackFridayControllerMembersInjector {
    public static void injectContestApi(ShareMenuBlackFridayController shareMenuBlackFridayController, BlackFridayContestRepository blackFridayContestRepository) {
        // The repository is stored in bfApiClient, a field named differently from this method, so
        // search by the field name when tracing its uses.
        shareMenuBlackFridayController.bfApiClient = blackFridayContestRepository;
    }

    public static void injectContestRepository(ShareMenuBlackFridayController shareMenuBlackFridayController, ContestRepository contestRepository) {
        shareMenuBlackFridayController.contestRepository = contestRepository;
    }

    public static void injectRouter(ShareMenuBlackFridayController shareMenuBlackFridayController, Router router) {
        shareMenuBlackFridayController.appRouter = router;
    }

    public static void injectContestHelper(ShareMenuBlackFridayController shareMenuBlackFridayController, SnapShareHelper snapShareHelper) {
        // The helper is stored in the field snapKitHelper.
        shareMenuBlackFridayController.snapKitHelper = snapShareHelper;
    }
}
