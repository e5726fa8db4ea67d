package com.zenvavex.goat.repo.commons.model
