package com.ralmedor.data.features.chat
