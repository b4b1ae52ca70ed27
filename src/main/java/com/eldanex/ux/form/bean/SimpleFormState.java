package com.eldanex.ux.form.bean;

import java.io.Serializable;

public class SimpleFormState implements Serializable {
}
