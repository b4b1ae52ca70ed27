package com.eldanex.ux.user.bean;

import java.io.Serializable;

public class UserCriteria implements Serializable {
}
