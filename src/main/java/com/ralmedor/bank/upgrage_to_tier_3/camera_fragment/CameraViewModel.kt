package com.ralmedor.bank.upgrage_to_tier_3.camera_fragment

import com.ralmedor.base.base.BaseViewModel

class CameraViewModel : BaseViewModel() {
}
