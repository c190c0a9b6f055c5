#!/usr/bin/env python3
"""Checks that the resource APK gives every name of the checked-in R classes the id the R class holds, and that each
styleable array lists attr ids that the APK holds. Usage: check_ids.py PROJECT_ROOT APK"""
import os, re, subprocess, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import rclasses

root, apk = sys.argv[1:3]
dump = subprocess.run(['aapt', 'dump', 'resources', apk], capture_output=True, text=True).stdout
have = {}
for v, t, n in re.findall(r'spec resource 0x([0-9a-f]{8}) [\w.]+:(\w+)/(\S+?):', dump):
    have[(t, n)] = int(v, 16)
bad = []
for (t, n), v in sorted(rclasses.merged(root).items()):
    name = n.replace('_', '.') if t == 'style' else n
    if have.get((t, name)) != v:
        got = have.get((t, name))
        bad.append(f'{t}/{name}: R {v:#010x}, APK {got:#010x}' if got else f'{t}/{name}: R {v:#010x}, not in APK')
by_id = {v: k for k, v in have.items()}
arrays, _ = rclasses.styleables(root)
for s, attrs in sorted(arrays.items()):
    for a in attrs:
        if a >> 24 == 0x7f and by_id.get(a, ('',))[0] != 'attr':
            bad.append(f'styleable {s}: {a:#010x} is no attr in the APK')
    if attrs != sorted(attrs):
        bad.append(f'styleable {s}: attr ids not in ascending order')
print('\n'.join(bad) or f'all {len(rclasses.merged(root))} R ids match the APK')
sys.exit(1 if bad else 0)
