// Stand-in for the identity-verification SDK's face-check module, which no registry serves.
package com.ixrevan.sns.prooface

import com.ixrevan.sns.core.SNSModule

class SNSProoface : SNSModule()
