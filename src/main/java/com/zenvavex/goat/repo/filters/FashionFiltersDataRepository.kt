package com.zenvavex.goat.repo.filters
