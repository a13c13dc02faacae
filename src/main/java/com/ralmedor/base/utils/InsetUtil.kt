package com.ralmedor.base.utils
