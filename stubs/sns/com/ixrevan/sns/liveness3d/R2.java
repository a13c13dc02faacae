// Stand-in for the R2 class that ButterKnife's build plugin writes for the identity-verification
// SDK's liveness module, which no registry serves. @BindView reads these ids only when ButterKnife's
// annotation processor runs, which this build does not: SNSBaseLivenessActivity_ViewBinding binds
// the views by their R ids.
package com.ixrevan.sns.liveness3d;

public final class R2 {

    public static final class id {
        public static final int btnCancel = 0x7f0b0001;
        public static final int btnRetry = 0x7f0b0002;
        public static final int tvTitle = 0x7f0b0003;
        public static final int vgError = 0x7f0b0004;
        public static final int tvError = 0x7f0b0005;
        public static final int pbProgress = 0x7f0b0006;
        public static final int tvCheckingLiveness = 0x7f0b0007;
        public static final int vgCheckingLiveness = 0x7f0b0008;
    }
}
