// Stands in for rxlifecycle2 RxAppCompatActivity: only extended by the app, so a plain AppCompatActivity.
package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

public abstract class RxAppCompatActivity extends AppCompatActivity {
}
