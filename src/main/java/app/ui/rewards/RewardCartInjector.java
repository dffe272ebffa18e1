/*
 * Entry point that HiltRewardFragment casts its generated component to.
 */
package app.ui.rewards;

import com.rennovik.app.project.option.RewardCartFragment;

public interface RewardCartInjector {
    void injectRewardCartFragment(RewardCartFragment rewardCartFragment);
}
