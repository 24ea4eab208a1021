// Stands in for rxlifecycle2's RxAppCompatActivity: the app's activities only extend it, so it is a plain androidx AppCompatActivity.
package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

public abstract class RxAppCompatActivity extends AppCompatActivity {
}
