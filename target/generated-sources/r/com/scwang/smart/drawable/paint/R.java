package com.scwang.smart.drawable.paint;

public final class R {
}
